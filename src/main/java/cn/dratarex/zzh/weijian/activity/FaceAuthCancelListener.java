/*
 * Dialog cancel listener that calls openCamera on the face-auth activity it holds whenever the
 * dialog is cancelled.
 */
package cn.dratarex.zzh.weijian.activity;

import android.content.DialogInterface;

class FaceAuthCancelListener implements DialogInterface.OnCancelListener {
    private final WeiJianFaceAuthActivity activity;

    FaceAuthCancelListener(WeiJianFaceAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.openCamera();
    }
}
