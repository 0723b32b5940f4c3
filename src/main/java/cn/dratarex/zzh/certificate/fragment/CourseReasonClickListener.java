/*
 * Checks that the reason typed into a dialog's text field is non-empty, then passes it with the
 * stored certType and operation to the course fragment's presenter and closes the dialog. An empty
 * reason only shows a toast and leaves the dialog open.
 */
package cn.dratarex.zzh.certificate.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

class CourseReasonClickListener implements View.OnClickListener {
    final CourseCertificateFragment fragment;
    final EditText reasonInput;
    final int certType;
    final int operation;
    final Dialog dialog;

    CourseReasonClickListener(CourseCertificateFragment fragment, EditText reasonInput, int certType, int operation, Dialog dialog) {
        this.fragment = fragment;
        this.reasonInput = reasonInput;
        this.certType = certType;
        this.operation = operation;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // TextUtils.isEmpty treats only zero length as empty, so a reason made of spaces passes.
        if (TextUtils.isEmpty(reasonInput.getText().toString())) {
            fragment.showToast("请填写申请理由");
            return;
        }
        fragment.presenter.approveCertificate(certType, operation, reasonInput.getText().toString());
        dialog.dismiss();
    }
}
