/*
 * A click on the search box makes its text cursor visible; nothing else about focus or input
 * changes here.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.view.View;

class SearchFocusListener implements View.OnClickListener {
    final JPKTabFragment fragment;

    SearchFocusListener(final JPKTabFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onClick(final View view) {
        this.fragment.binding.searchEdit.setCursorVisible(true);
    }
}
