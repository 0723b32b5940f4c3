package cn.dratarex.zzh.common.util;

import android.text.Html;
import android.text.TextUtils;

public class StringUtil {

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text) || "null".contentEquals(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static CharSequence nullToEmpty(Object text) {
        return text == null ? "" : String.valueOf(text);
    }

    /**
     * Server text may hold simple HTML (font colours, line breaks); it is rendered, and null
     * gives an empty text.
     */
    public static CharSequence formatText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return Html.fromHtml(text);
    }
}
