/*
 * Confirm button for CertificateApplyActivity's yearPicker. returnData passes the current wheel
 * position to the selection callback, and only then is the picker dismissed.
 */
package cn.dratarex.zzh.certificate.activity;

import android.view.View;

class SecondSubmitClickListener implements View.OnClickListener {
    private final CertificateApplyActivity activity;

    SecondSubmitClickListener(CertificateApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.yearPicker.returnData();
        activity.yearPicker.dismiss();
    }
}
