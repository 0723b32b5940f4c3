/*
 * Finish button of the confirm screen's year picker. returnData first fires the selection callback
 * that sets selectedYear, then the picker closes.
 */
package cn.dratarex.zzh.certificate.activity;

import android.view.View;

class ConfirmYearClickListener implements View.OnClickListener {
    private final CertificateConfirmActivity activity;

    ConfirmYearClickListener(CertificateConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pickerView.returnData();
        activity.pickerView.dismiss();
    }
}
