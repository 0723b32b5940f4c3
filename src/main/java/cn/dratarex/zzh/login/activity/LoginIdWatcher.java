/*
 * Reacts to edits of the LoginActivity user-ID field. It switches the field's icon between the
 * yellow and black variants, toggles the ID clear button and refreshes the login button.
 */
package cn.dratarex.zzh.login.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.dratarex.app.R;

class LoginIdWatcher implements TextWatcher {
    final LoginActivity activity;
    LoginIdWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text counts as filled. Deleting the last character restores the black icon
        // and hides the clear button.
        if (s.length() > 0) {
            activity.binding.userIdIcon.setImageResource(R.mipmap.user_id_yellow);
            activity.binding.clearUserIdButton.setVisibility(View.VISIBLE);
        } else {
            activity.binding.userIdIcon.setImageResource(R.mipmap.user_id_black);
            activity.binding.clearUserIdButton.setVisibility(View.GONE);
        }
        activity.updateLoginButton();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
