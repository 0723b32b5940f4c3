/*
 * Blocks a lone space typed into a RegisterEditActivity field. Only a source equal to exactly " "
 * is replaced with an empty string, so pasted text that contains spaces is kept.
 */
package cn.dratarex.zzh.login.activity;

import android.text.InputFilter;
import android.text.Spanned;

class RegisterEditSpaceFilter implements InputFilter {
    final RegisterEditActivity activity;

    RegisterEditSpaceFilter(RegisterEditActivity activity) {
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
