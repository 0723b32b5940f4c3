/*
 * On a click it dismisses the reason dialog it holds, dropping any text entered without submitting
 * it.
 */
package cn.dratarex.zzh.certificate.fragment;

import android.app.Dialog;
import android.view.View;

class ReasonDialogDismissListener implements View.OnClickListener {
    final CourseCertificateFragment fragment;
    final Dialog dialog;
    ReasonDialogDismissListener(CourseCertificateFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
