package cn.dratarex.zzh.weijian.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchActionListener implements TextView.OnEditorActionListener {
    final WeiJianProjectActivity activity;

    SearchActionListener(WeiJianProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH. Returning true consumes it, and false leaves other
        // actions to default handling.
        if (actionId == 3) {
            activity.weiJianFragment.refreshList();
            return true;
        } else {
            return false;
        }
    }
}
