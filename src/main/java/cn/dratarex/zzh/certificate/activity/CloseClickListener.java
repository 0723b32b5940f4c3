/*
 * Dismisses CertificateApplyActivity's timePicker. Unlike SubmitClickListener it skips returnData,
 * so no selection is delivered.
 */
package cn.dratarex.zzh.certificate.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    private final CertificateApplyActivity activity;

    CloseClickListener(CertificateApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timePicker.dismiss();
    }
}
