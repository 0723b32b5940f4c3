/*
 * Keeps FastActivity's second clear icon in step with its watched field: the icon is visible while
 * the text is non-empty and gone once it is empty. After each change the activity then re-checks
 * its submit button.
 */
package cn.dratarex.zzh.login.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SecondClearIconWatcher implements TextWatcher {
    final FastActivity activity;

    SecondClearIconWatcher(FastActivity fastActivity) {
        activity = fastActivity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            activity.binding.clearSecondIv.setVisibility(View.VISIBLE);
        } else {
            activity.binding.clearSecondIv.setVisibility(View.GONE);
        }
        // This runs on every change, including the one that empties the field, so the button state
        // follows each edit.
        activity.updateSubmitButton();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
