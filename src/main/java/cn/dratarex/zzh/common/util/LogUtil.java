package cn.dratarex.zzh.common.util;

import android.util.Log;

import cn.dratarex.app.ZJApp;

/**
 * Debug log that prints only in a debuggable build.
 */
public class LogUtil {
    private static final String TAG = "ZJTX";

    public static void log(String msg) {
        if (ZJApp.appInstance != null && ZJApp.isDebuggable(ZJApp.appInstance)) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
