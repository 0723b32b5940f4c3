// Part of a working replacement for the app's server (stubs/backend), written from the app's calls; not the maker's code.
package cn.dratarex.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in back end (not the maker's server): the request as the app's Retrofit sends it, the
 * answer envelopes the app's observers read, and the path table the handler groups fill.
 */
final class Api {

    /** An answer with an errcode other than 200 (main API) or status false (live API). */
    static final class Err extends RuntimeException {
        final int code;

        Err(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface H {
        Object handle(Req r) throws Exception;
    }

    /** An uploaded multipart file. */
    static final class Upload {
        final String field;
        final String name;
        final String type;
        final byte[] bytes;

        Upload(String field, String name, String type, byte[] bytes) {
            this.field = field;
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final class Req {
        final State st;
        final String path;
        final String token;
        /** The whole JSON body ({} when absent). */
        final JsonObject body;
        /** body.data when the body wraps its fields that way, else the body itself (bare maps, parts). */
        final JsonObject data;
        final List<Upload> files;

        Req(State st, String path, String token, JsonObject body, List<Upload> files) {
            this.st = st;
            this.path = path;
            this.token = token == null ? "" : token;
            this.body = body;
            this.data = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : body;
            this.files = files;
        }

        boolean has(String k) {
            return J.has(data, k) && !J.s(data, k).isEmpty();
        }

        int i(String k) {
            return J.i(data, k);
        }

        int i(String k, int def) {
            return has(k) ? J.i(data, k) : def;
        }

        double d(String k) {
            return J.d(data, k);
        }

        String s(String k) {
            return J.s(data, k);
        }

        List<Integer> ints(String k) {
            return J.ints(data, k);
        }

        int pageNum() {
            return Math.max(1, i("pageNum", 1));
        }

        int pageSize() {
            return Math.max(1, i("pageSize", 10));
        }

        /** The signed-in user, or errcode 7003 when the token header names none. */
        JsonObject user() {
            JsonObject u = st.userByToken(token);
            if (u == null) {
                throw new Err(7003, "登录已失效，请重新登录");
            }
            return u;
        }

        int uid() {
            return J.i(user(), "id");
        }

        /** The signed-in user or null, for calls that also answer visitors. */
        JsonObject userOrNull() {
            return st.userByToken(token);
        }

        String need(String k) {
            if (!has(k)) {
                throw new Err(9997, "缺少参数" + k);
            }
            return s(k);
        }
    }

    final Map<String, H> routes = new HashMap<>();
    final Map<String, H> liveRoutes = new HashMap<>();

    void on(H h, String... paths) {
        for (String p : paths) {
            routes.put(p, h);
        }
    }

    void live(H h, String... paths) {
        for (String p : paths) {
            liveRoutes.put(p, h);
        }
    }

    /** Main API envelope: {"message":{"errcode","errinfo"},"data"}. */
    static JsonObject ok(Object data) {
        JsonObject o = J.o("message", J.o("errcode", 200, "errinfo", "操作成功"));
        if (data != null) {
            o.add("data", J.t(data));
        }
        return o;
    }

    static JsonObject fail(int code, String msg) {
        return J.o("message", J.o("errcode", code, "errinfo", msg == null ? "" : msg));
    }

    /** Live API envelope: {"status","code","msg","data"}; code is always numeric text. */
    static JsonObject liveOk(Object data) {
        JsonObject o = J.o("status", true, "code", "200", "msg", "");
        if (data != null) {
            o.add("data", J.t(data));
        }
        return o;
    }

    static JsonObject liveFail(int code, String msg) {
        return J.o("status", false, "code", String.valueOf(code), "msg", msg == null ? "" : msg);
    }

    /** One page of items, with the paging keys the app's lists read. */
    static JsonObject page(List<? extends JsonElement> all, Req r) {
        int size = r.pageSize();
        int num = r.pageNum();
        int from = Math.min(all.size(), (num - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonArray list = new JsonArray();
        for (JsonElement e : all.subList(from, to)) {
            list.add(e);
        }
        boolean last = to >= all.size();
        int pages = (all.size() + size - 1) / size;
        return J.o("list", list, "total", all.size(), "pageNum", num, "pageSize", size, "pages", pages,
                "isLastPage", last, "lastPage", last, "hasNextPage", !last, "isFirstPage", num == 1);
    }

    /** Keys that group items (chapter → lessons and the like), keeping first-seen order. */
    static <T> Map<Integer, List<T>> group(List<T> items, java.util.function.ToIntFunction<T> key) {
        Map<Integer, List<T>> m = new LinkedHashMap<>();
        for (T t : items) {
            m.computeIfAbsent(key.applyAsInt(t), k -> new ArrayList<>()).add(t);
        }
        return m;
    }
}
