/*
 * Makes the search field's cursor visible once the field is clicked. Nothing in this listener
 * hides the cursor again.
 */
package cn.dratarex.zzh.weijian.activity;

import android.view.View;

class SearchFocusListener implements View.OnClickListener {
    final WeiJianProjectActivity activity;

    SearchFocusListener(WeiJianProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.etSearch.setCursorVisible(true);
    }
}
