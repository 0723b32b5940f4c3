/*
 * Watches the password field of LoginActivity. Its clear button appears only while the field holds
 * text, and the login button is re-evaluated on every change.
 */
package cn.dratarex.zzh.login.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class LoginClearWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginClearWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            activity.binding.clearPasswordButton.setVisibility(View.VISIBLE);
        } else {
            // GONE is used rather than INVISIBLE, so the button of an empty field takes no layout
            // space.
            activity.binding.clearPasswordButton.setVisibility(View.GONE);
        }
        activity.updateLoginButton();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
