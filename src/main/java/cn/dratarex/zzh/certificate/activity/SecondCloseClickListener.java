/*
 * Dismisses CertificateApplyActivity's yearPicker without returnData, so no year selection reaches
 * the picker's callback.
 */
package cn.dratarex.zzh.certificate.activity;

import android.view.View;

class SecondCloseClickListener implements View.OnClickListener {
    private final CertificateApplyActivity activity;

    SecondCloseClickListener(CertificateApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.yearPicker.dismiss();
    }
}
