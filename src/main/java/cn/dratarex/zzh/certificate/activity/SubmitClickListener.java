/*
 * Confirm button for CertificateApplyActivity's timePicker. returnData delivers the selected value
 * to the picker's callback before the picker is dismissed.
 */
package cn.dratarex.zzh.certificate.activity;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    private final CertificateApplyActivity activity;

    SubmitClickListener(CertificateApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timePicker.returnData();
        activity.timePicker.dismiss();
    }
}
