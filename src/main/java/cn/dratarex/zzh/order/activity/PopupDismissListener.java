/*
 * Click handler that dismisses PostInvoiceActivity's reasonDialog and leaves the current selection
 * unchanged.
 */
package cn.dratarex.zzh.order.activity;

import android.view.View;

class PopupDismissListener implements View.OnClickListener {
    final PostInvoiceActivity activity;

    PopupDismissListener(PostInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reasonDialog.dismiss();
    }
}
