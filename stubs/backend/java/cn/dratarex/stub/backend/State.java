// Part of a working replacement for the app's server (stubs/backend), written from the app's calls; not the maker's code.
package cn.dratarex.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in back end (not the maker's server): all state in memory. Reference data and the first
 * user come from seed.json (every top-level array becomes a table, the "config" object stays as it
 * is); everything the app changes lives in further tables of the same kind.
 */
final class State {
    static final String SEED = "seed.json";

    /**
     * This server's own address, ending in "/"; "${base}" in the seed is replaced by it, as "${year}" is by the
     * current year and "${year-N}" by the year N years before it.
     */
    final String base;
    final JsonObject config;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, byte[]> fileBytes = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    private int seq = 100000;

    State(String base) throws Exception {
        this.base = base;
        String text = years(readSeed().replace("${base}", base.substring(0, base.length() - 1)));
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        JsonObject cfg = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                tables.put(e.getKey(), J.objs(e.getValue().getAsJsonArray()));
            } else if (e.getValue().isJsonObject()) {
                cfg = e.getValue().getAsJsonObject();
            }
        }
        this.config = cfg;
        // The opaque login key the server issues for each user.
        for (JsonObject u : t("users")) {
            if (!J.has(u, "idnumberEncrypt")) {
                u.addProperty("idnumberEncrypt", UUID.nameUUIDFromBytes(J.s(u, "idnumber").getBytes(StandardCharsets.UTF_8)).toString());
            }
        }
    }

    private static String years(String seed) {
        Matcher m = Pattern.compile("\\$\\{year(?:-(\\d+))?}").matcher(seed);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(out, String.valueOf(year() - (m.group(1) == null ? 0 : Integer.parseInt(m.group(1)))));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static String readSeed() throws Exception {
        InputStream in = State.class.getResourceAsStream(SEED);
        if (in == null) {
            return new String(Files.readAllBytes(Paths.get("stubs/backend/resources/cn/dratarex/stub/backend", SEED)), StandardCharsets.UTF_8);
        }
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The named table, created empty on first use. */
    List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject byKey(String table, String key, int id) {
        return J.first(t(table), o -> J.i(o, key) == id);
    }

    /** The row, or errcode 9997 when the id names none. */
    JsonObject get(String table, String key, int id) {
        JsonObject o = byKey(table, key, id);
        if (o == null) {
            throw new Api.Err(9997, "记录不存在");
        }
        return o;
    }

    int nextId() {
        return ++seq;
    }

    /** Adds row to table under a fresh id in key and returns it. */
    JsonObject insert(String table, String key, JsonObject row) {
        row.addProperty(key, nextId());
        t(table).add(row);
        return row;
    }

    JsonObject userByToken(String token) {
        Integer uid = token == null ? null : tokens.get(token);
        return uid == null ? null : byKey("users", "id", uid);
    }

    /** Opens a session for user and returns its token. */
    String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, J.i(user, "id"));
        return token;
    }

    void logoutAll(int uid) {
        tokens.values().removeIf(v -> v == uid);
    }

    /** Keeps an uploaded file and returns the address it is served back from. */
    String saveFile(String name, String type, byte[] bytes) {
        String key = nextId() + "/" + (name == null || name.isEmpty() ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_"));
        fileBytes.put(key, bytes);
        fileTypes.put(key, type == null ? "application/octet-stream" : type);
        return base + "files/" + key;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static int year() {
        return Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));
    }
}
