package cn.dratarex.zzh.login.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Looks up the inviter once a full six-character invite code is typed; the result shows in
 * textView65 (see InviteCodeCallback). A shorter code clears the label.
 */
class InviteCodeWatcher implements TextWatcher {
    final RegisterEditActivity activity;

    InviteCodeWatcher(RegisterEditActivity activity) {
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
        String inviteCode = s.toString().trim();
        if (inviteCode.length() >= 6) {
            activity.presenter.loadSchools(inviteCode, activity.provinceUnitId, activity.cityUnitId, activity.countyUnitId, activity.binding.textView65);
        } else {
            activity.binding.textView65.setText("");
        }
    }
}
