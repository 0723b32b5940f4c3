/*
 * Keeps the FastActivity's clear button and submit button in step with the text of the watched
 * field.
 */
package cn.dratarex.zzh.login.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class FastActivitySearchWatcher implements TextWatcher {
    final FastActivity activity;
    FastActivitySearchWatcher(FastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text, even one character, shows the clear button. An empty field uses
        // GONE, so the button also gives up its layout space. The submit button is refreshed
        // afterwards in both cases.
        if (s.length() > 0) {
            activity.binding.clearButton.setVisibility(View.VISIBLE);
        } else {
            activity.binding.clearButton.setVisibility(View.GONE);
        }
        activity.updateSubmitButton();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
