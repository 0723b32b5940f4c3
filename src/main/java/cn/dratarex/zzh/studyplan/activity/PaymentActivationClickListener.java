/*
 * Click listener that opens the plan info dialog on the given PaymentActivationActivity, whichever
 * view was clicked.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.view.View;

class PaymentActivationClickListener implements View.OnClickListener {
    final PaymentActivationActivity activity;
    PaymentActivationClickListener(PaymentActivationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.showPlanInfoDialog();
    }
}
