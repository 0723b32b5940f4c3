/*
 * Input filter for the invoice-title and tax-number fields. It rejects an insertion as a whole if
 * any character falls outside ASCII letters, digits, U+4E00–U+9FA5, underscore, or ASCII and
 * full-width parentheses.
 */
package cn.dratarex.zzh.invoice.activity;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 输入过滤器-名称类
class InvoiceNameFilter implements InputFilter {

    Pattern invalidCharPattern;
    final MakeInvoiceActivity activity;

    InvoiceNameFilter(MakeInvoiceActivity activity) {
        this.activity = activity;
        invalidCharPattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_（）()]");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The whole source is searched, not only start..end. Returning null keeps the insertion
        // and "" drops it, so pasting "ab#" inserts nothing.
        Matcher matcher = invalidCharPattern.matcher(source);
        if (!matcher.find()) {
            return null;
        }
        return "";
    }
}
