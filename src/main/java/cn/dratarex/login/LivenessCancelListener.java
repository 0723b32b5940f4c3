/*
 * Restarts the liveness activity's camera when a dialog is cancelled, for example by the back key,
 * so the check can run again.
 */
package cn.dratarex.login;

import android.content.DialogInterface;

class LivenessCancelListener implements DialogInterface.OnCancelListener {
    final MyFaceLivenessActivity activity;

    LivenessCancelListener(MyFaceLivenessActivity myFaceLivenessActivity) {
        this.activity = myFaceLivenessActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        this.activity.startCamera();
    }
}
