/*
 * Re-checks the submit button of its FastActivity each time the watched field's text changes. The
 * before and after hooks are left empty, so the update runs once per change, from onTextChanged.
 */
package cn.dratarex.zzh.login.activity;

import android.text.Editable;
import android.text.TextWatcher;

class FastActivityInputWatcher implements TextWatcher {
    final FastActivity activity;

    FastActivityInputWatcher(FastActivity activity) {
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
