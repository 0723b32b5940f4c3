package cn.dratarex.zzh.helpercenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Clearing the search field goes back from the results to the search history.
 */
class HelpSearchTextWatcher implements TextWatcher {
    final HelpSearchActivity activity;

    HelpSearchTextWatcher(HelpSearchActivity activity) {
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
        if (TextUtils.isEmpty(s.toString())) {
            activity.binding.rvResult.setVisibility(View.GONE);
            activity.binding.historyLayout.setVisibility(View.VISIBLE);
        }
    }
}
