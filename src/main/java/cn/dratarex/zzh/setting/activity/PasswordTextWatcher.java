/*
 * Keeps the write-off submit button enabled only while the password field holds non-blank text,
 * and swaps its background to match.
 */
package cn.dratarex.zzh.setting.activity;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;

class PasswordTextWatcher implements TextWatcher {
    PasswordTextWatcher(WriteOffVerifyActivity activity) {
        this.activity = activity;
    }

    final WriteOffVerifyActivity activity;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Trimming means a field of only spaces counts as empty: "   " trims to length 0 and
        // disables the button, while " a " enables it; the submit click trims the same way, so the
        // two checks agree.
        if (charSequence.toString().trim().length() > 0) {
            activity.binding.tvSubmission.setEnabled(true);
            // This runs on every text change, so each branch sets the enabled flag and the
            // drawable together to keep them in step.
            activity.binding.tvSubmission.setBackground(ContextCompat.getDrawable(activity.activity, R.drawable.bg_ff4936_4dp));
        } else {
            activity.binding.tvSubmission.setEnabled(false);
            activity.binding.tvSubmission.setBackground(ContextCompat.getDrawable(activity.activity, R.drawable.bg_60_black_4dp));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
