package cn.dratarex.zzh.feedback.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows how many characters of the feedback content are typed.
 */
class FeedBackTextWatcher implements TextWatcher {
    final FeedBackFragment fragment;

    FeedBackTextWatcher(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.binding.tvCount.setText(s.length() + "/500");
    }
}
