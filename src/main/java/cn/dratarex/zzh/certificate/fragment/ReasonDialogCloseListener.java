/*
 * Dismisses the reason dialog it was given when the close view is tapped, so nothing typed is
 * submitted.
 */
package cn.dratarex.zzh.certificate.fragment;

import android.app.Dialog;
import android.view.View;

class ReasonDialogCloseListener implements View.OnClickListener {
    final CourseCertificateFragment fragment;
    final Dialog dialog;
    ReasonDialogCloseListener(CourseCertificateFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
