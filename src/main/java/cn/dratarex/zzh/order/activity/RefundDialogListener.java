/*
 * Two-way callback for a SimpleTwoClickDialog shown in RefundActivity. onSuccess only closes the
 * dialog and keeps the screen open. onFailure finishes the whole RefundActivity.
 */
package cn.dratarex.zzh.order.activity;

import cn.dratarex.zzh.callback.DualCallback;
import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;

class RefundDialogListener implements DualCallback{
    final RefundActivity activity;
    final SimpleTwoClickDialog dialog;

    RefundDialogListener(RefundActivity activity, SimpleTwoClickDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        dialog.closeDialog();
    }

    @Override
    public void onFailure() {
        activity.finish();
    }
}
