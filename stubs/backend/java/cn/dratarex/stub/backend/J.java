// Part of a working replacement for the app's server (stubs/backend), written from the app's calls; not the maker's code.
package cn.dratarex.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in back end (not the maker's server): JSON helpers over Gson's tree types. Entities are
 * kept as JsonObject so the numbers keep the form they were written in.
 */
final class J {
    static final Gson G = new Gson();

    private J() {
    }

    /** Builds an object from key/value pairs; null values are left out, as the app's Gson does. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.add((String) kv[i], t(kv[i + 1]));
            }
        }
        return o;
    }

    static JsonElement t(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) {
                a.add(t(x));
            }
            return a;
        }
        return G.toJsonTree(v);
    }

    static JsonArray arr(Collection<?> items) {
        return (JsonArray) t(items);
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    /** Reads an int leniently: numbers, numeric strings ("12", "12.0") and booleans. */
    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static double d(JsonObject o, String k) {
        if (!has(o, k)) {
            return 0;
        }
        JsonElement e = o.get(k);
        if (!e.isJsonPrimitive()) {
            return 0;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean() ? 1 : 0;
        }
        try {
            return Double.parseDouble(p.getAsString().trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static String s(JsonObject o, String k) {
        if (!has(o, k)) {
            return "";
        }
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    static JsonArray list(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    /** Int list from a JSON array or a comma separated string. */
    static List<Integer> ints(JsonObject o, String k) {
        List<Integer> r = new ArrayList<>();
        if (!has(o, k)) {
            return r;
        }
        JsonElement e = o.get(k);
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonPrimitive()) {
                    try {
                        r.add((int) Double.parseDouble(x.getAsString()));
                    } catch (NumberFormatException ignored) {
                        // not a number: skipped
                    }
                }
            }
        } else {
            for (String part : e.getAsString().split("[,，]")) {
                if (!part.trim().isEmpty()) {
                    try {
                        r.add((int) Double.parseDouble(part.trim()));
                    } catch (NumberFormatException ignored) {
                        // not a number: skipped
                    }
                }
            }
        }
        return r;
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : a) {
            if (e.isJsonObject()) {
                r.add(e.getAsJsonObject());
            }
        }
        return r;
    }

    static List<JsonObject> filter(Collection<JsonObject> in, Predicate<JsonObject> p) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : in) {
            if (p.test(o)) {
                r.add(o);
            }
        }
        return r;
    }

    static JsonObject first(Collection<JsonObject> in, Predicate<JsonObject> p) {
        for (JsonObject o : in) {
            if (p.test(o)) {
                return o;
            }
        }
        return null;
    }

    /** A copy of o with only the given keys (those present). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            if (has(o, k)) {
                r.add(k, o.get(k).deepCopy());
            }
        }
        return r;
    }

    /** A deep copy of o, then the pairs put over it. */
    static JsonObject with(JsonObject o, Object... kv) {
        JsonObject r = o.deepCopy();
        JsonObject add = o(kv);
        for (String k : add.keySet()) {
            r.add(k, add.get(k));
        }
        return r;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
