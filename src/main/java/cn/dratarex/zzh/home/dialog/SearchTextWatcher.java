package cn.dratarex.zzh.home.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.ArrayList;

/**
 * Clearing the search field empties the course results, leaving history and hot words in view.
 */
class SearchTextWatcher implements TextWatcher {
    final SearchDialog dialog;

    SearchTextWatcher(SearchDialog dialog) {
        this.dialog = dialog;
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
            dialog.page = 1;
            dialog.courseAdapter.setNewData(new ArrayList<>());
        }
    }
}
