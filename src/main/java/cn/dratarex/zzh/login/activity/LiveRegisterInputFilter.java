/*
 * Input filter for the live-registration form. It rejects any insertion that contains a character
 * outside a fixed allowed set.
 */
package cn.dratarex.zzh.login.activity;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class LiveRegisterInputFilter implements InputFilter {
    final LiveRegisterActivity activity;
    /**
     * Compiled once per filter instance and reused for every call.
     */
    Pattern pattern;

    LiveRegisterInputFilter(LiveRegisterActivity activity) {
        this.activity = activity;
        // matches any character outside the allowed set
        String regEx = "[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;\u2026~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^`" +
                " \uff0c\u3002\uff1f\uff01\uff1a\uff1b\u2026\u2026\uff5e\u201c\u201d\u3001\u201c\uff08\uff09\u201d\u3001\uff08\u2014\u2014\uff09\u2018\u2019\uff20\u2018\u00b7\u2019\uff06\uff0a\uff03\u300a\u300b\uffe5\u300a\u3008\u3009\u300b\u3008\uff04\u3009\uff3b\uff3d\uffe1\uff3b\uff3d\uff5b\uff5d\uff5b\uff5d\uffe0\u3010\u3011\u3010\u3011\uff05\u3016\u3017\u3016\u3017\uff0f\u3014\u3015\u3014\u3015\uff3c\u300e\u300f\u300e\u300f\uff3e\u300c\u300d\u300c\u300d\uff5c\ufe41\ufe42\uff40\uff0e]";

        pattern = Pattern.compile(regEx);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher m = pattern.matcher(source);
        // find() searches the whole inserted text, so one disallowed character anywhere returns an
        // empty string and drops the entire insertion, for example a pasted word that ends in one.
        // Returning null keeps the text as typed. The text already in dest is never checked.
        if (m.find()) {
            return "";
        }
        return null;
    }
}
