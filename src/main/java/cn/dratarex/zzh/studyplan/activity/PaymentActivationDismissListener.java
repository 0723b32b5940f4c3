/*
 * Click listener that dismisses the dialog it was built with; the activity reference is stored,
 * but a click only touches the dialog.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.app.Dialog;
import android.view.View;

class PaymentActivationDismissListener implements View.OnClickListener {
    final Dialog dialog;
    final PaymentActivationActivity activity;
    PaymentActivationDismissListener(PaymentActivationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
