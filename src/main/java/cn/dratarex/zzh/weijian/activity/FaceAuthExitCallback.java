/*
 * DualCallback for the face-auth activity that calls finish on both success and failure, so either
 * outcome closes the screen.
 */
package cn.dratarex.zzh.weijian.activity;

import cn.dratarex.zzh.callback.DualCallback;

class FaceAuthExitCallback implements DualCallback {
    private final WeiJianFaceAuthActivity activity;

    FaceAuthExitCallback(WeiJianFaceAuthActivity activity) {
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
