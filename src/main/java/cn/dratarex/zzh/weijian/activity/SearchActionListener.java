package cn.dratarex.zzh.weijian.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchActionListener implements TextView.OnEditorActionListener {
    final WeiJianProjectActivity activity;

    SearchActionListener(WeiJianProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action, and false leaves other actions to default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.weiJianFragment.refreshList();
            return true;
        } else {
            return false;
        }
    }
}
