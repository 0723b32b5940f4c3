/*
 * Submit handler for the plan fragment's reason dialog. It rejects an empty reason with a toast
 * and keeps the dialog open; otherwise it dispatches on certType and then dismisses the dialog.
 */
package cn.dratarex.zzh.certificate.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

class PlanReasonSubmitClickListener implements View.OnClickListener {
    final PlanCertificateFragment fragment;
    final EditText reasonInput;
    final int certType;
    final int operation;
    final Dialog dialog;

    PlanReasonSubmitClickListener(PlanCertificateFragment fragment, EditText reasonInput, int certType, int operation, Dialog dialog) {
        this.fragment = fragment;
        this.reasonInput = reasonInput;
        this.certType = certType;
        this.operation = operation;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(reasonInput.getText().toString())) {
            fragment.showToast("请填写申请理由");
            return;
        }
        // certType 0 sends operation as the id to updateCertificateStatus with status 2, and 1
        // deletes by that id with the reason. Any other value sends nothing but still dismisses
        // the dialog.
        if (certType == 0) {
            fragment.presenter.updateCertificateStatus(operation, 2, reasonInput.getText().toString());
        } else if (certType == 1) {
            fragment.presenter.deleteCertificate(operation, reasonInput.getText().toString());
        }
        dialog.dismiss();
    }
}
