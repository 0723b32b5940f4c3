/*
 * Resets SearchHomeActivity's search screen when its input is emptied: the default layout is
 * shown, the result and empty layouts are hidden, and the stored results are cleared. Changes that
 * leave text in the input do nothing here.
 */
package cn.dratarex.zzh.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final SearchHomeActivity activity;

    SearchTextWatcher(SearchHomeActivity activity) {this.activity = activity;}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, so deleting the last character switches back to the default view
        // at once.
        if (TextUtils.isEmpty(s.toString())) {
            activity.binding.searchDefaultLayout.setVisibility(View.VISIBLE);
            activity.binding.searchResultLayout.setVisibility(View.GONE);
            activity.binding.emptyLayout.emptyContainer.setVisibility(View.GONE);
            activity.searchResults.clear();
        }
    }
}
