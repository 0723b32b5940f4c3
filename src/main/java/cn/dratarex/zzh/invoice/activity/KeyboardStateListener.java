package cn.dratarex.zzh.invoice.activity;

import cn.dratarex.zzh.helper.KeyboardHelper;
import cn.jzvd.KeyBoardUtils;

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
        // KeyBoardUtils.isSoftInputShown(activity.activity) returns true.
        if (activity.titleFocused && activity.filteredList.size() > 0 && KeyBoardUtils.isSoftInputShown(activity.activity)) {
            activity.showHistoryPopup();
        }
    }
}
