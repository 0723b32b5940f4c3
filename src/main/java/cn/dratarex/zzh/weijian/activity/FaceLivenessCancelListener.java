/*
 * Cancelling the dialog this listener is attached to restarts the camera preview on the
 * face-liveness screen.
 */
package cn.dratarex.zzh.weijian.activity;

import android.content.DialogInterface;

class FaceLivenessCancelListener implements DialogInterface.OnCancelListener {
    final MyFaceLivenessWeijianActivity activity;

    FaceLivenessCancelListener(MyFaceLivenessWeijianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.startPreview();
    }
}
