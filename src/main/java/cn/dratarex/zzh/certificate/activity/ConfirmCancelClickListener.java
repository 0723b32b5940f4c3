/*
 * Closes the confirm screen's year picker without returnData, so selectedYear and the shown year
 * text stay unchanged.
 */
package cn.dratarex.zzh.certificate.activity;

import android.view.View;

class ConfirmCancelClickListener implements View.OnClickListener {
    private final CertificateConfirmActivity activity;

    ConfirmCancelClickListener(CertificateConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pickerView.dismiss();
    }
}
