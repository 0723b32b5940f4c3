/*
 * Handles the button of a dialog tied to an error code: it closes the dialog first, then either
 * finishes the activity or restarts the camera for another attempt.
 */
package cn.dratarex.login;

import android.view.View;

import cn.dratarex.zzh.common.base.dialog.MyDialog;

class LivenessDialogClickListener implements View.OnClickListener {
    final MyFaceLivenessActivity activity;
    final MyDialog dialog;
    final int errorCode;

    LivenessDialogClickListener(MyFaceLivenessActivity myFaceLivenessActivity, MyDialog myDialog, int errorCode) {
        this.activity = myFaceLivenessActivity;
        this.dialog = myDialog;
        this.errorCode = errorCode;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.closeDialog();
        // Only code 9006 ends the activity; any other code, say 9005, restarts the camera.
        if (this.errorCode == 9006) {
            this.activity.finish();
        } else {
            this.activity.startCamera();
        }
    }
}
