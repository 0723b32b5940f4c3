package cn.dratarex.zzh.invoice.activity;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

/**
 * Taxpayer number: letters are turned to upper case as they are typed.
 */
class EinTextWatcher implements TextWatcher {
    final MakeInvoiceActivity activity;

    EinTextWatcher(MakeInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String upper = text.toUpperCase(Locale.ROOT);
        if (!text.equals(upper)) {
            s.replace(0, s.length(), upper);
        }
    }
}
