/*
 * DualCallback for the face-auth activity that calls finish on both success and failure, so any
 * dialog answer closes the screen.
 */
package cn.dratarex.zzh.weijian.activity;

import cn.dratarex.zzh.callback.DualCallback;

class FaceAuthExitDialogCallback implements DualCallback {
    private final WeiJianFaceAuthActivity activity;

    FaceAuthExitDialogCallback(WeiJianFaceAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.finish();
    }

    @Override
    public void onFailure() {
        activity.finish();
    }
}
