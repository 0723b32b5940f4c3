// Part of a working replacement for the app's server (stubs/backend), written from the app's calls; not the maker's code.
package cn.dratarex.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Stand-in back end (not the maker's server): everything fetched with GET. Uploaded files, the
 * pictures the seed names under /static/, the H5 pages the app opens in WebViews (messages, help,
 * agreements, sharing, the exam and the lesson player) and the certificate, invoice and admission
 * ticket downloads, made on request from the state.
 */
final class Pages {
    static final class Doc {
        final String type;
        final byte[] bytes;

        Doc(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private Pages() {
    }

    static Doc get(State st, String path, Map<String, String[]> q) throws IOException {
        if (path.startsWith("/files/")) {
            String key = path.substring(7);
            byte[] b = st.fileBytes.get(key);
            return b == null ? null : new Doc(st.fileTypes.get(key), b);
        }
        if (path.startsWith("/static/") && path.matches(".*\\.(png|jpg|jpeg)$")) {
            return new Doc("image/png", picture(path));
        }
        if (path.startsWith("/static/") && path.endsWith(".apk")) {
            JsonObject u = J.first(st.t("updates"), o -> J.s(o, "downUrl").endsWith(path));
            return u == null ? null : apk(u);
        }
        if (path.startsWith("/cert/") && path.endsWith(".pdf")) {
            String[] idKey = path.substring(6, path.length() - 4).split("-", 2);
            JsonObject cert = st.byKey("certs", "id", Integer.parseInt(idKey[0]));
            return cert == null || idKey.length < 2 || !idKey[1].equals(J.s(cert, "key")) ? null : certPdf(st, cert);
        }
        JsonObject user = st.userByToken(p(q, "token"));
        switch (path) {
            case "/":
                return html(J.s(st.config, "appName"), "<p>" + esc(J.s(st.config, "appName")) + "</p>");
            case "/testCard/RegDeal.html":
            case "/testCard/serviceDeal.html":
            case "/testCard/PrivacyPolicy.html":
            case "/testCard/contactUs.html": {
                String name = path.substring(10, path.length() - 5);
                JsonObject doc = J.obj(J.obj(st.config, "agreements"), name);
                return html(J.s(doc, "title"), "<p>" + esc(J.s(doc, "text")).replace("\n", "</p><p>") + "</p>");
            }
            case "/testCard/message.html": {
                JsonObject m = st.byKey("messages", "id", pi(q, "id"));
                return m == null ? null : html(J.s(m, "title"), "<p>" + esc(J.s(m, "createDate")) + "</p><p>" + esc(J.s(m, "content")) + "</p>");
            }
            case "/testCard/help.html": // the app opens an entry here by its id (HelpItemOpenListener), as it shares helpDetails.html
            case "/testCard/helpDetails.html": {
                JsonObject h = st.byKey("helps", "id", pi(q, "id"));
                return h == null ? null : html(J.s(h, "title"), "<p>" + esc(J.s(h, "content")) + "</p>");
            }
            case "/testCard/share.html":
            case "/testCard/sharelive.html": {
                // share.html?id=<kind: 0 course, 1 teacher>&uid=<its id>; sharelive.html?id=<live class id>.
                boolean live = path.contains("live");
                String table = live ? "liveClasses" : pi(q, "id") == 0 ? "courses" : pi(q, "id") == 1 ? "teachers" : "";
                JsonObject c = table.isEmpty() ? null : st.byKey(table, "id", pi(q, live ? "id" : "uid"));
                String name = c == null ? J.s(st.config, "appName") : J.has(c, "className") ? J.s(c, "className") : J.s(c, "name");
                return html(name, "<p>" + esc(name) + "</p><p>" + esc(c == null ? "" : J.s(c, "description")) + "</p>");
            }
            case "/practiceMobile/practiceMobile.html":
                return practice(st, q);
            case "/play-course":
                return player(st, user, q);
            case "/examination/perpar.html":
                return exam(st, user, q);
            case "/examination/submit":
                return submitExam(st, user, q);
            case "/live-room":
                return html("直播", "<p>lesson " + pi(q, "lessonId") + "</p>");
            case "/api/plan/plan/webDownLoadCertCard":
            case "/api/exam/examineCard/webDownLoadCertCard":
            case "/api/user/app/classCert/downloadCertPDF": {
                JsonObject cert = st.byKey("certs", "id", pi(q, path.endsWith("PDF") ? "certId" : "id"));
                return user == null || cert == null || J.i(cert, "uid") != J.i(user, "id") || J.i(cert, "status") != MoreApi.ISSUED
                        ? null : certPdf(st, cert);
            }
            case "/api/order/app/order/downLoadInvoice":
                return invoice(st, user, pi(q, "id"), pi(q, "downloadType"));
            case "/api/exam/app/exroom/ticket": {
                JsonObject ap = st.byKey("roomApplies", "id", pi(q, "id"));
                if (ap == null || J.i(ap, "status") != 1) {
                    return null;
                }
                JsonObject u = st.byKey("users", "id", J.i(ap, "uid"));
                JsonObject room = st.byKey("examRooms", "id", J.i(ap, "eid"));
                return pdf("Admission ticket", "Ticket No. " + J.i(ap, "id"), "ID number: " + J.s(u, "idnumber"),
                        "Room: " + J.s(room, "name"), "Date: " + J.s(ap, "zedate"));
            }
            default:
                return null;
        }
    }

    static String p(Map<String, String[]> q, String k) {
        String[] v = q.get(k);
        return v == null || v.length == 0 ? "" : v[0];
    }

    static int pi(Map<String, String[]> q, String k) {
        try {
            return Integer.parseInt(p(q, k).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static Doc html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
        return new Doc("text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** A small picture whose colour follows its name, so each seed image looks different. */
    static byte[] picture(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(name.hashCode() & 0xFFFFFF);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 40; y++) {
                img.setRGB(x, y, (x < 4 || y < 4 || x > 59 || y > 35) ? 0xFFFFFF : c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Doc player(State st, JsonObject user, Map<String, String[]> q) {
        if (user == null) {
            return html("请先登录", "");
        }
        JsonObject uc = StudyApi.owned(st, J.i(user, "id"), pi(q, "cid"));
        JsonObject lesson = StudyApi.lesson(st, pi(q, "vid"));
        if (uc == null || lesson == null) {
            return html("未购买该课程", "");
        }
        return html(J.s(lesson, "chapterName"), "<video controls width=\"100%\" src=\"" + esc(J.s(lesson, "mp4Url")) + "\"></video>");
    }

    /** The exam page: the course's (pcid) or the plan's (pid) questions as a form; the answers go to /examination/submit. */
    private static Doc exam(State st, JsonObject user, Map<String, String[]> q) {
        if (user == null) {
            return html("请先登录", "");
        }
        JsonObject up = planExam(st, user, q);
        if (up != null) {
            if (PlanApi.planExamsLeft(st, up) <= 0) {
                return html("考试次数已用完", "");
            }
            return examForm(q, 0, J.s(PlanApi.plan(st, up), "planName"), planQuestions(st, up));
        }
        JsonObject uc = st.byKey("userCourses", "ucid", pi(q, "pcid"));
        if (uc == null || J.i(uc, "uid") != J.i(user, "id")) {
            return html("没有考试", "");
        }
        if (J.i(st.byKey("courses", "id", J.i(uc, "cid")), "examNum") <= J.filter(st.t("examResults"), o -> J.i(o, "ucid") == J.i(uc, "ucid")).size()) {
            return html("考试次数已用完", "");
        }
        JsonObject c = st.get("courses", "id", J.i(uc, "cid"));
        return examForm(q, J.i(uc, "ucid"), J.s(c, "name"), J.objs(J.list(c, "questions")));
    }

    /** The practice page: the course's (id) questions of the type asked for, each answer shown on request. */
    private static Doc practice(State st, Map<String, String[]> q) {
        JsonObject c = st.byKey("courses", "id", pi(q, "id"));
        if (c == null) {
            return null;
        }
        StringBuilder b = new StringBuilder();
        for (JsonObject qu : J.objs(J.list(c, "questions"))) {
            if (pi(q, "type") != 0 && J.i(qu, "type") != pi(q, "type")) {
                continue;
            }
            b.append("<p>").append(esc(J.s(qu, "content"))).append("</p>");
            for (JsonElement ch : J.list(qu, "choose")) {
                b.append("<p>").append(esc(ch.getAsString())).append("</p>");
            }
            b.append("<details><summary>查看答案</summary>答案：").append(esc(J.s(qu, "answer"))).append("</details>");
        }
        return html(J.s(c, "name") + " 练习", b.toString());
    }

    /** The user's plan in effect whose plan exam is asked for (no course, a plan id), or null. */
    private static JsonObject planExam(State st, JsonObject user, Map<String, String[]> q) {
        return pi(q, "pcid") != 0 || pi(q, "pid") == 0 ? null : J.first(st.t("userPlans"),
                o -> J.i(o, "uid") == J.i(user, "id") && J.i(o, "planId") == pi(q, "pid") && J.i(o, "isUse") == 1);
    }

    private static List<JsonObject> planQuestions(State st, JsonObject up) {
        List<JsonObject> qs = new java.util.ArrayList<>();
        for (int cid : PlanApi.chosen(up)) {
            qs.addAll(J.objs(J.list(st.get("courses", "id", cid), "questions")));
        }
        return qs;
    }

    private static Doc examForm(Map<String, String[]> q, int ucid, String name, List<JsonObject> questions) {
        StringBuilder b = new StringBuilder("<form action=\"submit\"><input type=\"hidden\" name=\"ucid\" value=\"" + ucid
                + "\"><input type=\"hidden\" name=\"pid\" value=\"" + pi(q, "pid") + "\"><input type=\"hidden\" name=\"token\" value=\""
                + esc(p(q, "token")) + "\">");
        for (JsonObject qu : questions) {
            b.append("<p>").append(esc(J.s(qu, "content"))).append("</p>");
            for (JsonElement ch : J.list(qu, "choose")) {
                String opt = ch.getAsString();
                b.append("<label><input type=\"radio\" name=\"q").append(J.i(qu, "id")).append("\" value=\"").append(esc(opt.substring(0, 1)))
                        .append("\">").append(esc(opt)).append("</label><br>");
            }
        }
        return html(name + " 考试", b.append("<button type=\"submit\">交卷</button></form>").toString());
    }

    private static Doc submitExam(State st, JsonObject user, Map<String, String[]> q) {
        JsonObject up = user == null || pi(q, "ucid") != 0 ? null : planExam(st, user, q);
        if (up != null) {
            return PlanApi.planExamsLeft(st, up) <= 0 ? html("考试次数已用完", "")
                    : mark(st, user, q, planQuestions(st, up), J.i(PlanApi.plan(st, up), "passPoint"), J.o("cid", 0, "ucid", 0, "upid", J.i(up, "userPlanId"),
                    "paperName", J.s(PlanApi.plan(st, up), "planName")));
        }
        JsonObject uc = st.byKey("userCourses", "ucid", pi(q, "ucid"));
        if (user == null || uc == null || J.i(uc, "uid") != J.i(user, "id")) {
            return html("没有考试", "");
        }
        JsonObject c = st.get("courses", "id", J.i(uc, "cid"));
        return mark(st, user, q, J.objs(J.list(c, "questions")), J.i(c, "passPoint"), J.o("cid", J.i(c, "id"), "ucid", J.i(uc, "ucid"),
                "upid", J.i(uc, "upid"), "paperName", J.s(c, "name")));
    }

    /** Scores the answers, keeps the result (row names the paper) and shows it. */
    private static Doc mark(State st, JsonObject user, Map<String, String[]> q, List<JsonObject> qs, int passPoint, JsonObject row) {
        int right = 0;
        for (JsonObject qu : qs) {
            right += J.s(qu, "answer").equalsIgnoreCase(p(q, "q" + J.i(qu, "id"))) ? 1 : 0;
        }
        double score = qs.isEmpty() ? 0 : J.round2(100.0 * right / qs.size());
        boolean pass = score >= Math.max(1, passPoint);
        st.insert("examResults", "id", J.with(row, "uid", J.i(user, "id"), "pid", pi(q, "pid"), "score", score, "isPass", pass ? 1 : 0,
                "createDate", State.now()));
        return html("考试结果", "<p>得分：" + score + "</p><p>" + (pass ? "合格" : "不合格") + "</p>");
    }

    private static Doc certPdf(State st, JsonObject cert) {
        JsonObject u = st.byKey("users", "id", J.i(cert, "uid"));
        return pdf("Certificate", "Certificate No. " + J.i(cert, "id"), "ID number: " + J.s(u, "idnumber"),
                "Title: " + J.s(cert, "certName"), "Year: " + J.i(cert, "year"), "Issued: " + J.s(cert, "createDate"));
    }

    /**
     * The invoice by the id the app sends (the order's suppleInvoiceId): a supplementary one, or one asked for at checkout (once the
     * order is paid); downloadType 2 (InvoiceDownloadDialog's XML) as XML, else as PDF, each naming the title, the orders and the amount.
     */
    private static Doc invoice(State st, JsonObject user, int id, int downloadType) throws IOException {
        JsonObject inv = st.byKey("invoices", "id", id);
        if (user == null || inv == null || J.i(inv, "uid") != J.i(user, "id")) {
            return null;
        }
        JsonObject o = st.byKey("orders", "id", J.i(inv, "checkoutOf"));
        if (o != null && J.i(o, "status") != OrderApi.PAID) {
            return null;
        }
        List<String> numbers = new ArrayList<>();
        for (int oid : J.ints(inv, "orderIds")) {
            numbers.add(J.s(st.byKey("orders", "id", oid), "orderNumber"));
        }
        String date = o != null ? J.s(o, "payDate") : J.s(inv, "createDate");
        if (downloadType != 2) {
            return pdf("Invoice", "Invoice No. " + id, "Title: " + J.s(inv, "invoName"), "Order No. " + String.join(", ", numbers),
                    "Amount: " + J.d(inv, "sumPrice"), "Date: " + date);
        }
        try {
            Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = d.createElement("Invoice");
            d.appendChild(root);
            xmlText(root, "InvoiceNo", String.valueOf(id));
            xmlText(root, "Title", J.s(inv, "invoName"));
            Element orders = xmlText(root, "Orders", null);
            for (String n : numbers) {
                xmlText(orders, "OrderNo", n);
            }
            xmlText(root, "Amount", String.valueOf(J.d(inv, "sumPrice")));
            xmlText(root, "Date", date);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            t.transform(new DOMSource(d), new StreamResult(out));
            return new Doc("application/xml;charset=utf-8", out.toByteArray());
        } catch (ParserConfigurationException | TransformerException e) {
            throw new IOException(e);
        }
    }

    /** Appends an element (with the text, if any) to the parent. */
    private static Element xmlText(Element parent, String name, String text) {
        Element e = parent.getOwnerDocument().createElement(name);
        if (text != null) {
            e.setTextContent(text);
        }
        parent.appendChild(e);
        return e;
    }

    /** The install package of an update record: an archive that names its version. */
    private static Doc apk(JsonObject update) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(b)) {
            java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry("META-INF/MANIFEST.MF");
            entry.setTime(0L); // the same package gives the same bytes on every download
            z.putNextEntry(entry);
            z.write(("Manifest-Version: 1.0\nImplementation-Version: " + J.s(update, "version") + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return new Doc("application/vnd.android.package-archive", b.toByteArray());
    }

    /**
     * A one-page PDF with the lines in Helvetica; a line with Chinese in it is written as UCS-2 in the reader's own STSong-Light
     * (a standard CJK font that PDF readers supply, so nothing is embedded).
     */
    static Doc pdf(String title, String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 20 Tf 60 760 Td (" + pdfEsc(title) + ") Tj /F1 12 Tf");
        for (String l : lines) {
            if (l.chars().allMatch(c -> c < 128)) {
                text.append(" 0 -24 Td (").append(pdfEsc(l)).append(") Tj");
            } else {
                text.append(" /F2 12 Tf 0 -24 Td <").append(hex(l)).append("> Tj /F1 12 Tf");
            }
        }
        text.append(" ET");
        List<String> objs = new ArrayList<>();
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R /F2 6 0 R >> >> /Contents 5 0 R >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        objs.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        objs.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [7 0 R] >>");
        objs.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1)"
                + " /Supplement 2 >> /FontDescriptor 8 0 R >>");
        objs.add("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0 /Ascent 880"
                + " /Descent -120 /CapHeight 880 /StemV 93 >>");
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(b.length());
            b.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            b.append(String.format("%010d 00000 n \n", off));
        }
        b.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new Doc("application/pdf", b.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /** The line's UTF-16 (UCS-2) code units in hex, as a PDF hex string for UniGB-UCS2-H. */
    static String hex(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) {
            b.append(String.format("%04X", (int) ch));
        }
        return b.toString();
    }

    private static String pdfEsc(String s) {
        return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
