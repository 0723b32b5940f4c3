package cn.dratarex.zzh.feedback.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows how many characters of the course suggestion are typed.
 */
class SuggestionTextWatcher implements TextWatcher {
    final TeacherFeedBackFragment fragment;

    SuggestionTextWatcher(TeacherFeedBackFragment fragment) {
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
        fragment.binding.tvCourseFeedBackCount.setText(s.length() + "/500");
    }
}
