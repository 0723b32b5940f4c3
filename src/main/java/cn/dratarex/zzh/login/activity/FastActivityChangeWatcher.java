/*
 * Text watcher that asks the FastActivity it holds to re-evaluate its submit button on every edit;
 * only onTextChanged acts, so the button state follows each keystroke, deletion or paste.
 */
package cn.dratarex.zzh.login.activity;

import android.text.Editable;
import android.text.TextWatcher;

class FastActivityChangeWatcher implements TextWatcher {
    final FastActivity activity;

    FastActivityChangeWatcher(FastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        activity.updateSubmitButton();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
