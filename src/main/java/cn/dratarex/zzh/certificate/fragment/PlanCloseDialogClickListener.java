/*
 * Click handler for a close button in a PlanCertificateFragment dialog. Like the cancel listener,
 * it only dismisses its dialog and triggers no presenter call.
 */
package cn.dratarex.zzh.certificate.fragment;

import android.app.Dialog;
import android.view.View;

class PlanCloseDialogClickListener implements View.OnClickListener {
    final PlanCertificateFragment fragment;
    final Dialog dialog;

    PlanCloseDialogClickListener(PlanCertificateFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
