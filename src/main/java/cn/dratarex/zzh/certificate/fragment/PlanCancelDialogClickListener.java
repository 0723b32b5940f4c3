/*
 * Click handler for a cancel button in a PlanCertificateFragment dialog. It only dismisses the
 * dialog it was built with and sends nothing to the presenter.
 */
package cn.dratarex.zzh.certificate.fragment;

import android.app.Dialog;
import android.view.View;

class PlanCancelDialogClickListener implements View.OnClickListener {
    final PlanCertificateFragment fragment;
    final Dialog dialog;

    PlanCancelDialogClickListener(PlanCertificateFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
