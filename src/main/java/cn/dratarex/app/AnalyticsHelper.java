/*
 * Thin static wrappers over MobclickAgent for events, event parameters and profile sign-in or
 * sign-out. logLoginPageOpen fills the map from getEventParams and sends it through
 * logEventWithParams, but sends nothing when an account is already signed in.
 */
package cn.dratarex.app;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsHelper {
    private static Map<String, Object> eventParams;

    /**
     * Every caller gets the same map, and each call clears it, so anything put there by an earlier
     * call is gone.
     */
    public static Map<String, Object> getEventParams() {
        if (eventParams == null) {
            eventParams = new HashMap<>();
        }
        eventParams.clear();
        return eventParams;
    }

    public static void profileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    public static void logEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);

    }

    public static void profileSignIn(String userId) {
        MobclickAgent.onProfileSignIn(userId);
    }

    public static void logEventWithParams(Context context, String event, Map params) {
        MobclickAgent.onEventObject(context, event, params);
    }

    public static void logLoginPageOpen(Context context, String openWay) {
        if (cn.dratarex.zzh.common.session.AccountPrefs.isAccountSigned()) {
            return;
        }
        Map<String, Object> params = AnalyticsHelper.getEventParams();
        params.put("open_way", openWay);
        AnalyticsHelper.logEventWithParams(context, "open_login_page", params);
    }
}
