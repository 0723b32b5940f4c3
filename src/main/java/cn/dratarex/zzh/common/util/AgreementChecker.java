package cn.dratarex.zzh.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the user has accepted the service agreement and privacy policy in the splash dialog.
 * Until then no third-party SDK may be started.
 */
public class AgreementChecker {
    private static final String FILE_NAME = "PRIVACY_AGREEMENT";
    private static final String KEY_AGREED = "is_agreed";

    private final SharedPreferences prefs;

    private AgreementChecker(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static AgreementChecker getInstance(Context context) {
        return new AgreementChecker(context);
    }

    public boolean isAgreed() {
        return prefs.getBoolean(KEY_AGREED, false);
    }

    public void setAgreed(boolean agreed) {
        prefs.edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}
