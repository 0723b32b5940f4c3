/*
 * Holds the application Context in a static field that init sets; init also tells ToastUtil to
 * cancel before each show and to center toasts. getAppContext throws until init has run, so init
 * must come first.
 */
package cn.dratarex.zzh.common.util;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;

public class AppContextHolder {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        ToastUtil.configure(true, Gravity.CENTER);
    }

    public static boolean isAndroid5OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static Context getAppContext() {
        if (appContext == null) {
            throw new NullPointerException("Should init first");
        }
        return appContext;
    }
}
