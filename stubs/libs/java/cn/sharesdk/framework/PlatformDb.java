// Plain stand-in for ShareSDK / MobSDK (share and sign-in services; no registry serves them), written from the app's callers.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

/** What a platform keeps of a sign-in; empty here (no sign-in service). */
public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String getToken() {
        return get("token");
    }

    public String getUserId() {
        return get("userID");
    }

    public String getUserName() {
        return get("nickname");
    }

    public String getUserGender() {
        return get("gender");
    }

    public String getUserIcon() {
        return get("icon");
    }

    public void removeAccount() {
        values.clear();
    }
}
