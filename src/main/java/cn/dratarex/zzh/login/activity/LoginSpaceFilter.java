/*
 * Drops an inserted text only when it is exactly one space, by returning an empty string. Anything
 * else, such as a pasted "a b", returns null and is kept.
 */
package cn.dratarex.zzh.login.activity;

import android.text.InputFilter;
import android.text.Spanned;

class LoginSpaceFilter implements InputFilter {
    final LoginActivity activity;

    LoginSpaceFilter(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (" ".equals(source.toString())) {
            return "";
        }
        return null;
    }
}
