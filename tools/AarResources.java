// Build tool (run by exec-maven-plugin in generate-sources, and by the dev check script): JDK single-file program.
// 1. unpacks the AARs Maven resolved: classes.jar and libs/*.jar into the class output dirs;
// 2. copies app and AAR res dirs, rewriting what Debian's aapt (aapt1) can't read (aapt2-only syntax, API > 29 attrs);
// 3. pins the ids of the R classes the project ships itself (public.xml), runs ONE aapt package call;
// 4. writes R.java from aapt's R.txt the way AGP does: app R (and its two aliases) with all symbols,
//    each AAR package with its own symbols, styleables merged.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AarResources {
    static final int MAX_RES = 29;
    static final String VERSION = "3";   // bump when the rewriting changes (cached AAR res copies are redone)
    /** R classes the app code imports; all get the full app symbol set with final ids. */
    static final String[] ALIAS_PACKAGES = {"cn.dratarex.zzh", "com.ischinese.zzh.common"};
    static Map<String, String> a = new HashMap<>();
    static Set<String> fwAttrs = new HashSet<>();
    static Map<String, String> macros = new HashMap<>();

    record Aar(String name, Path file, Path dir, String pkg, boolean test) {}

    public static void main(String[] args) throws Exception {
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        long t0 = System.currentTimeMillis();
        Path work = Paths.get(a.get("work"));
        Files.createDirectories(work);
        String aapt = a.getOrDefault("aapt", "aapt");
        String framework = a.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        List<Aar> aars = new ArrayList<>();
        aars.addAll(readAars(a.get("aars"), work, false));
        aars.addAll(readAars(a.get("testAars"), work, true));

        classesDir = Paths.get(a.get("classes"));
        // 1. classes; pre-AndroidX libraries (chuck, ucrop) get their android.support references mapped to AndroidX
        for (Aar aar : aars) extractClasses(aar, Paths.get(a.get(aar.test ? "testClasses" : "classes")), false);
        for (Aar aar : aars) if (!aar.test && isOldSupportLib(aar)) extractClasses(aar, Paths.get(a.get("classes")), true);

        // 2. res copies
        for (String line : run(List.of(aapt, "dump", "resources", framework)).split("\n")) {
            Matcher m = Pattern.compile("spec resource 0x0101\\w+ android:attr/(\\w+):").matcher(line);
            if (m.find()) fwAttrs.add(m.group(1));
        }
        List<Path> resIn = new ArrayList<>();
        for (String r : a.getOrDefault("res", "").split(",")) {
            Path p = Paths.get(r);
            if (!r.isEmpty() && Files.isDirectory(p)) resIn.add(p);
        }
        List<Aar> mainAars = aars.stream().filter(x -> !x.test && Files.isDirectory(x.dir.resolve("res"))).collect(Collectors.toList());
        List<Path> aarRes = new ArrayList<>();
        List<Path> appRes = new ArrayList<>();
        for (Aar aar : mainAars) collectMacros(aar.dir.resolve("res"));
        for (Path p : resIn) collectMacros(p);
        for (Aar aar : mainAars) {
            Path out = aar.dir.resolve("res-aapt1");
            Path stamp = aar.dir.resolve("res-aapt1.stamp");
            if (!Files.exists(stamp) || !Files.readString(stamp).equals(VERSION)) { rewriteRes(aar.dir.resolve("res"), out); Files.writeString(stamp, VERSION); }
            aarRes.add(out);
        }
        Path appWork = work.resolve("app-res");
        deleteTree(appWork);
        for (int i = 0; i < resIn.size(); i++) {
            Path out = appWork.resolve("res" + i);
            rewriteRes(resIn.get(i), out);
            appRes.add(out);
        }
        if (appRes.isEmpty()) { appRes.add(appWork.resolve("res0")); Files.createDirectories(appWork.resolve("res0/values")); }

        // 3. pinned ids of the R classes shipped in src (their packages get no generated R)
        Path src = Paths.get(a.getOrDefault("src", "src/main/java"));
        List<Path> all = new ArrayList<>(appRes); all.addAll(aarRes);
        Set<String> defined = definedResources(all);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Set<String> shippedR = new HashSet<>();
        try (Stream<Path> s = Files.exists(src) ? Files.walk(src) : Stream.empty()) {
            for (Path r : s.filter(p -> p.getFileName().toString().equals("R.java")).sorted().collect(Collectors.toList())) {
                String pkg = src.relativize(r.getParent()).toString().replace(File.separatorChar, '.');
                shippedR.add(pkg);
                List<String> attrs = new ArrayList<>(), missing = new ArrayList<>();
                for (String[] e : pinnedIds(Files.readString(r))) {
                    if (e[0].equals("attr")) attrs.add(e[1]);   // aapt1 aborts ("First type is not attr!") unless attr is type 0x01
                    else if (defined.contains(e[0] + "/" + e[1]))
                        pub.append("  <public type=\"").append(e[0]).append("\" name=\"").append(e[1]).append("\" id=\"").append(e[2]).append("\"/>\n");
                    else missing.add(e[0] + "/" + e[1]);
                }
                if (!attrs.isEmpty()) System.out.println("[aar-res] " + pkg + ".R: attrs not pinned (aapt1 needs attr as type 0x01): " + attrs);
                if (!missing.isEmpty()) System.out.println("[aar-res] " + pkg + ".R: not pinned, no such resource yet: " + missing);
            }
        }
        Files.writeString(appRes.get(0).resolve("values/zz_pinned_public.xml"), pub.append("</resources>\n"));

        // manifest
        String pkg = a.get("package"), rPkg = a.getOrDefault("rPackage", pkg);
        Path manifestOut = Paths.get(a.get("manifestOut"));
        String mf = Files.readString(Paths.get(a.get("manifest"))).replace("${applicationId}", pkg);
        if (!mf.matches("(?s).*<manifest[^>]*\\spackage=.*"))
            mf = mf.replaceFirst("<manifest\\b", "<manifest package=\"" + pkg + "\"");
        if (!mf.contains("<uses-sdk"))
            mf = mf.replaceFirst("(<manifest\\b[^>]*>)", "$1\n    <uses-sdk android:minSdkVersion=\"" + a.get("minSdk") + "\" android:targetSdkVersion=\"" + a.get("targetSdk") + "\"/>");
        Files.createDirectories(manifestOut.getParent());
        Files.writeString(manifestOut, mf);

        // 4. aapt
        Path sym = work.resolve("symbols"), jdir = work.resolve("aapt-java");
        deleteTree(sym); deleteTree(jdir);
        Files.createDirectories(sym); Files.createDirectories(jdir);
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--max-res-version", "" + MAX_RES,
                "-M", manifestOut.toString(), "-I", framework, "-F", a.get("apk"),
                "--output-text-symbols", sym.toString(), "-J", jdir.toString()));
        for (Path p : all) { cmd.add("-S"); cmd.add(p.toString()); }
        String assets = a.get("assets");
        if (assets != null && Files.isDirectory(Paths.get(assets))) { cmd.add("-A"); cmd.add(assets); }
        for (Aar aar : mainAars) if (Files.isDirectory(aar.dir.resolve("assets"))) { cmd.add("-A"); cmd.add(aar.dir.resolve("assets").toString()); }
        Files.createDirectories(Paths.get(a.get("apk")).toAbsolutePath().getParent());
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String outText = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            for (int i = 0; i < resIn.size(); i++) outText = outText.replace(appRes.get(i) + "/", resIn.get(i) + "/");   // point at the sources
            System.err.println(outText);
            System.err.println("[aar-res] aapt FAILED (exit " + p.exitValue() + ")");
            System.exit(2);
        }

        // 5. R.java
        Path gen = Paths.get(a.get("gen"));
        deleteTree(gen);
        RTxt app = new RTxt(sym.resolve("R.txt"));
        Map<String, RTxt> libs = new LinkedHashMap<>();
        for (Aar aar : aars) {
            Path rt = aar.dir.resolve("R.txt");
            if (aar.test || aar.pkg == null || !Files.exists(rt) || Files.size(rt) == 0) continue;
            libs.computeIfAbsent(aar.pkg, k -> new RTxt()).addAll(new RTxt(rt));
        }
        app.mergeStyleables(libs.values());
        List<String> dropped = new ArrayList<>();
        writeR(gen, rPkg, app, null, dropped);
        for (String alias : ALIAS_PACKAGES) if (!alias.equals(rPkg) && !shippedR.contains(alias)) writeR(gen, alias, app, null, dropped);
        for (Map.Entry<String, RTxt> e : libs.entrySet())
            if (!e.getKey().equals(rPkg) && !shippedR.contains(e.getKey())) writeR(gen, e.getKey(), app, e.getValue(), dropped);
        Files.write(work.resolve("dropped-symbols.txt"), dropped);
        System.out.println("[aar-res] " + aars.size() + " AARs, " + all.size() + " res dirs, R for " + (libs.size() + 1 + ALIAS_PACKAGES.length)
                + " packages, " + (System.currentTimeMillis() - t0) + " ms");
    }

    // ---------- AARs ----------
    static List<Aar> readAars(String listFile, Path work, boolean test) throws IOException {
        List<Aar> out = new ArrayList<>();
        if (listFile == null || !Files.exists(Paths.get(listFile))) return out;
        for (String f : Files.readString(Paths.get(listFile)).trim().split(File.pathSeparator)) {
            if (f.isBlank()) continue;
            Path file = Paths.get(f.trim());
            String name = file.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve(name);
            Path stamp = dir.resolve("unpacked.stamp");
            String key = Files.size(file) + ":" + Files.getLastModifiedTime(file).toMillis();
            if (!Files.exists(stamp) || !Files.readString(stamp).equals(key)) {
                deleteTree(dir);
                unzip(file, dir);
                Files.writeString(stamp, key);
            }
            String pkg = null;
            Path mf = dir.resolve("AndroidManifest.xml");
            if (Files.exists(mf)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
                if (m.find()) pkg = m.group(1);
            }
            out.add(new Aar(name, file, dir, pkg, test));
        }
        return out;
    }

    static void extractClasses(Aar aar, Path classes, boolean jetify) throws IOException {
        Path stamp = aar.dir.resolve(jetify ? "jetified.stamp" : "classes.stamp");
        String key = VERSION + ":" + classes.toAbsolutePath();
        if (Files.exists(stamp) && Files.readString(stamp).equals(key) && Files.isDirectory(classes)) return;
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aar.dir.resolve("classes.jar"))) jars.add(aar.dir.resolve("classes.jar"));
        if (Files.isDirectory(aar.dir.resolve("libs")))
            try (Stream<Path> s = Files.list(aar.dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        for (Path j : jars) unzip(j, classes);
        if (jetify) {
            for (Path j : jars) for (String entry : entries(j)) {
                Path f = classes.resolve(entry);
                if (entry.endsWith(".class") && Files.exists(f)) Files.write(f, jetifyClass(Files.readAllBytes(f), classes));
            }
        }
        Files.writeString(stamp, key);
    }

    /** Non-AndroidX libraries whose classes still name android.support.* (what Gradle's Jetifier rewrites). */
    static boolean isOldSupportLib(Aar aar) throws IOException {
        String f = aar.file.toString().replace(File.separatorChar, '/');
        if (f.contains("/androidx/") || f.contains("/com/google/android/material/") || !Files.exists(aar.dir.resolve("classes.jar"))) return false;
        return zipText(aar.dir.resolve("classes.jar")).contains("android/support/");
    }

    static String zipText(Path jar) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) sb.append(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
        }
        return sb.toString();
    }

    static List<String> entries(Path jar) throws IOException {
        List<String> out = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) if (!e.isDirectory()) out.add(e.getName());
        }
        return out;
    }

    static Map<String, String> supportMap = new HashMap<>();
    static Path classesDir;
    static Map<String, List<String>> androidxBySimpleName;

    /** android/support/v4/app/NotificationCompat$Builder -> androidx/core/app/NotificationCompat$Builder (same simple name, closest package). */
    static String mapSupport(String name, Path classes) {
        return supportMap.computeIfAbsent(name, n -> {
            if (Files.exists(classes.resolve(n + ".class"))) return n;   // still shipped under android.support (e.g. by core)
            if (androidxBySimpleName == null) {
                androidxBySimpleName = new HashMap<>();
                for (String root : List.of("androidx", "com/google/android/material"))
                    try (Stream<Path> s = Files.walk(classes.resolve(root))) {
                        s.map(p -> classes.relativize(p).toString().replace(File.separatorChar, '/')).filter(p -> p.endsWith(".class"))
                         .forEach(p -> { String c = p.substring(0, p.length() - 6);
                             androidxBySimpleName.computeIfAbsent(c.substring(c.lastIndexOf('/') + 1), k -> new ArrayList<>()).add(c); });
                    } catch (IOException e) { /* root absent */ }
            }
            List<String> cands = androidxBySimpleName.getOrDefault(n.substring(n.lastIndexOf('/') + 1), List.of());
            List<String> hint = Arrays.asList(n.split("/"));
            return cands.stream().max(Comparator.comparingLong(c -> Arrays.stream(c.split("/")).filter(hint::contains).count())).orElse(n);
        });
    }

    /** View and behavior class names in pre-AndroidX layouts (android.support.design.widget.TabLayout, ...). */
    static String jetifyXml(String x) {
        Matcher m = Pattern.compile("android\\.support\\.[A-Za-z0-9_.$]*[A-Za-z0-9_$]").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(mapSupport(m.group().replace('.', '/'), classesDir).replace('/', '.')));
        return m.appendTail(sb).toString();
    }

    /** Rewrites the android/support/... class names in a class file's constant pool (Utf8 entries). */
    static byte[] jetifyClass(byte[] b, Path classes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bo);
        out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
        int n = in.readUnsignedShort();
        out.writeShort(n);
        Pattern p = Pattern.compile("android/support/[A-Za-z0-9_/$]+");
        for (int i = 1; i < n; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    byte[] u = new byte[in.readUnsignedShort()];
                    in.readFully(u);
                    String s = new String(u, StandardCharsets.ISO_8859_1);
                    if (s.contains("android/support/")) {
                        Matcher m = p.matcher(s);
                        StringBuilder sb = new StringBuilder();
                        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(mapSupport(m.group(), classes)));
                        u = m.appendTail(sb).toString().getBytes(StandardCharsets.ISO_8859_1);
                    }
                    out.writeShort(u.length); out.write(u);
                }
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                default -> throw new IOException("bad constant pool tag " + tag);
            }
        }
        in.transferTo(out);
        return bo.toByteArray();
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path t = to.resolve(e.getName()).normalize();
                if (!t.startsWith(to) || e.getName().startsWith("META-INF/") && e.getName().endsWith(".SF")) continue;
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---------- resource rewriting for aapt1 ----------
    static void collectMacros(Path res) throws IOException {
        for (Path f : valuesFiles(res)) {
            Matcher m = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL).matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    static List<Path> valuesFiles(Path res) throws IOException {
        if (!Files.isDirectory(res)) return List.of();
        try (Stream<Path> s = Files.walk(res, 2)) {
            return s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    static boolean tooNew(String dirName) {
        for (String q : dirName.split("-")) if (q.matches("v\\d+") && Integer.parseInt(q.substring(1)) > MAX_RES) return true;
        return false;
    }

    static void rewriteRes(Path in, Path out) throws Exception {
        deleteTree(out);
        Set<String> plusIds = new TreeSet<>(), valueIds = new HashSet<>();
        Files.createDirectories(out.resolve("values"));
        if (!Files.isDirectory(in)) return;
        List<Path> dirs;
        try (Stream<Path> s = Files.list(in)) { dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        for (Path d : dirs) {
            String dn = d.getFileName().toString();
            if (tooNew(dn)) continue;
            Path od = out.resolve(dn);
            Files.createDirectories(od);
            List<Path> files;
            try (Stream<Path> s = Files.list(d)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
            for (Path f : files) {
                String fn = f.getFileName().toString();
                if (!fn.endsWith(".xml")) { Files.copy(f, od.resolve(fn), StandardCopyOption.REPLACE_EXISTING); continue; }
                String x = Files.readString(f);
                if (!macros.isEmpty() && x.contains("@macro/")) {
                    Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(x);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                    x = m.appendTail(sb).toString();
                }
                if (dn.startsWith("values")) {
                    x = x.replaceAll("(?s)<macro\\b.*?</macro>", "")
                         .replaceAll("(?s)<overlayable\\b.*?</overlayable>", "")
                         .replaceAll("(?s)<staging-public-group(-final)?\\b.*?</staging-public-group(-final)?>", "")
                         .replaceAll("<id(\\s)", "<item type=\"id\"$1").replaceAll("</id>", "</item>")
                         .replaceAll("<dimen(\\s+name=\"[^\"]+\")\\s*>([^<]*%)\\s*</dimen>", "<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
                    x = fixStyleables(x);
                    x = dropUnknownStyleItems(x);
                    Matcher m = Pattern.compile("<item\\s+type=\"id\"\\s+name=\"([^\"]+)\"|<item\\s+name=\"([^\"]+)\"\\s+type=\"id\"").matcher(x);
                    while (m.find()) valueIds.add(m.group(1) != null ? m.group(1) : m.group(2));
                } else {
                    x = dropUnknownXmlAttrs(x);
                    if (x.contains("android.support.")) x = jetifyXml(x);
                    if (x.contains("http://schemas.android.com/aapt")) x = extractAaptAttrs(x, fn.replaceAll("\\.xml$", "")
                            + (dn.indexOf('-') < 0 ? "" : "__" + dn.substring(dn.indexOf('-') + 1).replaceAll("\\W", "_").toLowerCase()), out);
                }
                Matcher m = Pattern.compile("@\\+id/([\\w.]+)").matcher(x);
                while (m.find()) plusIds.add(m.group(1));
                Files.writeString(od.resolve(fn), x);
            }
        }
        plusIds.removeAll(valueIds);
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : plusIds) ids.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(out.resolve("values/aapt1_ids.xml"), ids.append("</resources>\n"));
    }

    /** In declare-styleable: drop duplicate attrs, format= of android: attrs, android attrs API 29 lacks. */
    static String fixStyleables(String x) {
        Matcher m = Pattern.compile("(?s)<declare-styleable\\b[^>]*>(.*?)</declare-styleable>").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String body = m.group(1);
            Set<String> seen = new HashSet<>();
            Matcher am = Pattern.compile("(?s)<attr\\s+([^>]*?)(/>|>.*?</attr>)").matcher(body);
            StringBuilder b = new StringBuilder();
            while (am.find()) {
                Matcher nm = Pattern.compile("name=\"([^\"]+)\"").matcher(am.group(1));
                String name = nm.find() ? nm.group(1) : "";
                String rep = am.group();
                if (!seen.add(name)) rep = "";
                else if (name.startsWith("android:")) {
                    rep = fwAttrs.contains(name.substring(8)) ? "<attr name=\"" + name + "\"/>" : "";
                }
                am.appendReplacement(b, Matcher.quoteReplacement(rep));
            }
            body = am.appendTail(b).toString();
            String head = x.substring(m.start(), m.start(1));
            m.appendReplacement(sb, Matcher.quoteReplacement(head + body + "</declare-styleable>"));
        }
        return m.appendTail(sb).toString();
    }

    static String dropUnknownStyleItems(String x) {
        Matcher m = Pattern.compile("(?s)<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fwAttrs.contains(m.group(1)) ? m.group() : ""));
        return m.appendTail(sb).toString();
    }

    static String dropUnknownXmlAttrs(String x) {
        Matcher m = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fwAttrs.contains(m.group(1)) ? m.group() : ""));
        return m.appendTail(sb).toString();
    }

    /** Moves inline <aapt:attr name="android:x"><child/></aapt:attr> into its own resource file and references it. */
    static String extractAaptAttrs(String xml, String base, Path res) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        String aaptNs = "http://schemas.android.com/aapt", androidNs = "http://schemas.android.com/apk/res/android";
        int[] n = {0};
        while (true) {
            NodeList l = doc.getElementsByTagNameNS(aaptNs, "attr");
            if (l.getLength() == 0) break;
            Element attr = null;   // innermost first
            for (int i = l.getLength() - 1; i >= 0 && attr == null; i--) {
                Element e = (Element) l.item(i);
                if (e.getElementsByTagNameNS(aaptNs, "attr").getLength() == 0) attr = e;
            }
            Element child = null;
            for (Node c = attr.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) { child = (Element) c; break; }
            String tag = child.getTagName();
            String type = tag.equals("vector") || tag.equals("animated-vector") || tag.equals("shape") || tag.equals("layer-list") ? "drawable"
                    : tag.equals("gradient") || tag.equals("selector") && attr.getAttribute("name").toLowerCase().contains("color") ? "color"
                    : tag.endsWith("Interpolator") || tag.equals("pathInterpolator") ? "interpolator"
                    : tag.equals("objectAnimator") || tag.equals("set") || tag.equals("animator") || tag.equals("propertyValuesHolder") ? "animator" : "drawable";
            String name = base + "__aapt" + (n[0]++);
            Document nd = f.newDocumentBuilder().newDocument();
            Element root = (Element) nd.importNode(child, true);
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", androidNs);
            nd.appendChild(root);
            Path od = res.resolve(type);
            Files.createDirectories(od);
            Files.writeString(od.resolve(name + ".xml"), dropUnknownXmlAttrs(serialize(nd)));
            Element parent = (Element) attr.getParentNode();
            String an = attr.getAttribute("name");
            if (an.startsWith("android:")) parent.setAttributeNS(androidNs, an, "@" + type + "/" + name);
            else parent.setAttribute(an, "@" + type + "/" + name);
            parent.removeChild(attr);
        }
        doc.getDocumentElement().removeAttributeNS("http://www.w3.org/2000/xmlns/", "aapt");
        return serialize(doc).replaceAll("\\s+xmlns:aapt=\"[^\"]*\"", "");
    }

    static String serialize(Document d) throws Exception {
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        StringWriter w = new StringWriter();
        t.transform(new DOMSource(d), new StreamResult(w));
        return w.toString();
    }

    // ---------- pinning ----------
    /** type/name of every resource defined in the given (rewritten) res dirs. */
    static Set<String> definedResources(List<Path> dirs) throws IOException {
        Set<String> out = new HashSet<>();
        Pattern val = Pattern.compile("<(string|color|dimen|bool|integer|style|attr|drawable|plurals|array|string-array|integer-array|fraction)\\s[^>]*?name=\"([^\"]+)\"");
        Pattern item = Pattern.compile("<item\\s[^>]*?(?:type=\"(\\w+)\"[^>]*?name=\"([^\"]+)\"|name=\"([^\"]+)\"[^>]*?type=\"(\\w+)\")");
        for (Path res : dirs) {
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res, 2)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String dir = f.getParent().getFileName().toString().split("-")[0], fn = f.getFileName().toString();
                    if (!dir.equals("values")) out.add(dir + "/" + fn.substring(0, fn.indexOf('.') < 0 ? fn.length() : fn.indexOf('.')));
                    if (!fn.endsWith(".xml")) continue;
                    String x = Files.readString(f);
                    if (dir.equals("values")) {
                        Matcher m = val.matcher(x);
                        while (m.find()) out.add(m.group(1).replace("string-array", "array").replace("integer-array", "array") + "/" + m.group(2));
                        m = item.matcher(x);
                        while (m.find()) out.add(m.group(1) != null ? m.group(1) + "/" + m.group(2) : m.group(4) + "/" + m.group(3));
                    }
                    Matcher m = Pattern.compile("@\\+id/([\\w.]+)").matcher(x);
                    while (m.find()) out.add("id/" + m.group(1));
                }
            }
        }
        return out;
    }

    /** {type, name, 0xid} of every int field with a literal 0x7f... value in a shipped R.java (static blocks included). */
    static List<String[]> pinnedIds(String java) {
        List<String[]> out = new ArrayList<>();
        String type = null;
        Map<String, String> values = new LinkedHashMap<>();
        for (String line : java.split("\n")) {
            Matcher c = Pattern.compile("class\\s+(\\w+)\\s*\\{").matcher(line);
            if (c.find() && !c.group(1).equals("R")) { type = c.group(1); continue; }
            if (type == null || type.equals("styleable")) continue;
            Matcher m = Pattern.compile("(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;").matcher(line);
            if (m.find()) {
                long v = Long.decode(m.group(2));
                if ((v >>> 24) == 0x7f) values.put(type + "/" + m.group(1), String.format("0x%08x", v));
            }
        }
        values.forEach((k, v) -> out.add(new String[]{k.split("/")[0], k.split("/")[1], v}));
        return out;
    }

    // ---------- R.txt -> R.java ----------
    static class RTxt {
        final Map<String, Map<String, String>> ints = new TreeMap<>();        // type -> name -> value
        final Map<String, List<String>> styleables = new TreeMap<>();          // styleable -> child attr names (S_x suffix)
        final Map<String, Map<String, Integer>> childIds = new HashMap<>();    // styleable -> child -> attr id
        RTxt() {}
        RTxt(Path p) throws IOException {
            String cur = null;   // R.txt lists each int[] styleable right before its index entries
            int[] arr = null;
            for (String l : Files.readAllLines(p)) {
                String[] t = l.trim().split("\\s+", 4);
                if (t.length < 4) continue;
                if (t[0].equals("int[]")) {
                    String body = t[3].replaceAll("[{}\\s]", "");
                    cur = t[2];
                    arr = body.isEmpty() ? new int[0] : Arrays.stream(body.split(",")).mapToInt(v -> (int) Long.decode(v).longValue()).toArray();
                    styleables.put(cur, new ArrayList<>());
                    childIds.put(cur, new HashMap<>());
                } else if (t[1].equals("styleable")) {
                    int idx = Integer.parseInt(t[3]);
                    if (cur == null || !t[2].startsWith(cur + "_") || idx >= arr.length) continue;
                    String child = t[2].substring(cur.length() + 1);
                    styleables.get(cur).add(child);
                    childIds.get(cur).put(child, arr[idx]);
                } else ints.computeIfAbsent(t[1], k -> new TreeMap<>()).put(t[2], t[3]);
            }
        }
        void addAll(RTxt o) {
            o.ints.forEach((t, m) -> ints.computeIfAbsent(t, k -> new TreeMap<>()).putAll(m));
            o.styleables.forEach((s, l) -> { List<String> mine = styleables.computeIfAbsent(s, k -> new ArrayList<>());
                for (String c : l) if (!mine.contains(c)) mine.add(c); });
            o.childIds.forEach((s, m) -> childIds.computeIfAbsent(s, k -> new HashMap<>()).putAll(m));
        }
        /** Puts back android attrs aapt dropped from styleables, with the framework id the library recorded. */
        void mergeStyleables(Collection<RTxt> libs) {
            for (RTxt lib : libs) for (var e : lib.styleables.entrySet()) {
                if (!styleables.containsKey(e.getKey())) continue;
                for (String c : e.getValue())
                    if (c.startsWith("android_") && !styleables.get(e.getKey()).contains(c)) {
                        styleables.get(e.getKey()).add(c);
                        childIds.get(e.getKey()).put(c, lib.childIds.get(e.getKey()).get(c));
                    }
            }
        }
        int attrId(String styleable, String child) {
            if (!child.startsWith("android_")) {
                String v = ints.getOrDefault("attr", Map.of()).get(child);
                if (v != null) return Integer.decode(v);
            }
            Integer id = childIds.get(styleable).get(child);
            return id == null ? 0 : id;
        }
    }

    static void writeR(Path gen, String pkg, RTxt app, RTxt lib, List<String> dropped) throws IOException {
        StringBuilder sb = new StringBuilder("/* Generated by tools/AarResources.java from aapt's R.txt. Do not edit. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        Set<String> types = new TreeSet<>(app.ints.keySet());
        types.add("styleable");
        for (String type : types) {
            StringBuilder body = new StringBuilder();
            if (type.equals("styleable")) {
                Set<String> names = lib == null ? app.styleables.keySet() : lib.styleables.keySet();
                for (String s : names) {
                    if (!app.styleables.containsKey(s)) { dropped.add(pkg + " styleable " + s); continue; }
                    List<String> kids = new ArrayList<>(app.styleables.get(s));
                    if (lib != null) kids.retainAll(lib.styleables.get(s));
                    List<String> all = new ArrayList<>(app.styleables.get(s));
                    all.sort(Comparator.comparingLong(c -> app.attrId(s, c) & 0xffffffffL));
                    body.append("        public static final int[] ").append(s).append(" = { ");
                    body.append(all.stream().map(c -> String.format("0x%08x", app.attrId(s, c))).collect(Collectors.joining(", "))).append(" };\n");
                    for (String c : kids) body.append("        public static final int ").append(s).append('_').append(c).append(" = ").append(all.indexOf(c)).append(";\n");
                }
            } else {
                Map<String, String> vals = app.ints.get(type);
                Set<String> names = lib == null ? vals.keySet() : lib.ints.getOrDefault(type, Map.of()).keySet();
                for (String n : names) {
                    String v = vals.get(n);
                    if (v == null) { dropped.add(pkg + " " + type + " " + n); continue; }
                    body.append("        public static final int ").append(n).append(" = ").append(v).append(";\n");
                }
            }
            if (body.length() > 0)
                sb.append("\n    public static final class ").append(type).append(" {\n        private ").append(type).append("() {}\n").append(body).append("    }\n");
        }
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.append("}\n"));
    }

    // ---------- util ----------
    static String run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String s = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        return s;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
