/*
 * Restarts the activity's camera preview when a dialog is cancelled, so the face capture can
 * resume after the user backs out of that dialog.
 */
package cn.dratarex.login;

import android.content.DialogInterface;

class FaceLoginCancelListener implements DialogInterface.OnCancelListener {
    final FaceLoginActivity activity;

    FaceLoginCancelListener(FaceLoginActivity faceLoginActivity) {
        this.activity = faceLoginActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        this.activity.startPreview();
    }
}
