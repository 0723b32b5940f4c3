package cn.dratarex.zzh.invoice.activity;

import cn.dratarex.zzh.helper.KeyboardHelper;
import cn.jzvd.q;

//监听键盘状态
class KeyboardStateListener implements KeyboardHelper.KeyboardListener {
    final MakeInvoiceActivity activity;

    KeyboardStateListener(MakeInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardHidden(int keyboardHeight) {

    }

    @Override
    public void onKeyboardShown(int keyboardHeightInPx) {
        // Opens history only while the title has focus, the current type has saved entries and
        // q.b(activity.activity) returns true.
        if (activity.titleFocused && activity.filteredList.size() > 0 && q.b(activity.activity)) {
            activity.showHistoryPopup();
        }
    }
}
