/*
 * DualCallback for the face-auth activity where success calls openCamera for another attempt and
 * failure finishes the activity.
 */
package cn.dratarex.zzh.weijian.activity;

import cn.dratarex.zzh.callback.DualCallback;

class FaceAuthRetryDialogCallback implements DualCallback {
    private final WeiJianFaceAuthActivity activity;

    FaceAuthRetryDialogCallback(WeiJianFaceAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.openCamera();
    }

    @Override
    public void onFailure() {
        activity.finish();
    }
}
