/*
 * Lazily creates one shared Gson with HTML escaping turned off and exposes it for JSON conversion
 * through a singleton instance.
 */
package cn.dratarex.course.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtil {
    private static Gson gson;
    private static volatile GsonUtil instance;

    private GsonUtil() {
        gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
    }

    public static GsonUtil getInstance() {
        // This is double-checked locking. The volatile instance field lets the unlocked first
        // check see a fully built object, and the second check inside the lock stops two threads
        // from both constructing one.
        if (instance == null) {
            synchronized (GsonUtil.class) {
                if (instance == null) {
                    instance = new GsonUtil();
                }
            }
        }
        return instance;
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
