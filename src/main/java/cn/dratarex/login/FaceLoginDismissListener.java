/*
 * Restarts the activity's camera preview whenever a dialog is dismissed, whether by a button, a
 * cancel or code, since Android reports every close of a dialog as a dismiss.
 */
package cn.dratarex.login;

import android.content.DialogInterface;

class FaceLoginDismissListener implements DialogInterface.OnDismissListener {
    final FaceLoginActivity activity;

    FaceLoginDismissListener(FaceLoginActivity faceLoginActivity) {
        this.activity = faceLoginActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        this.activity.startPreview();
    }
}
