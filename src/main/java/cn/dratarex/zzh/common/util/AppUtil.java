package cn.dratarex.zzh.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    /**
     * Version code of the installed app, or 0 when it cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
