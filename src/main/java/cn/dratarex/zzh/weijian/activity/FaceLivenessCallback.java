/*
 * Maps a two-outcome result onto the face-liveness screen: success goes on to request camera
 * permission, and failure closes the screen.
 */
package cn.dratarex.zzh.weijian.activity;

import cn.dratarex.zzh.callback.DualCallback;
import cn.dratarex.zzh.pay.PermissionRequests;

class FaceLivenessCallback implements DualCallback {
    final MyFaceLivenessWeijianActivity activity;

    FaceLivenessCallback(MyFaceLivenessWeijianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        PermissionRequests.requestCamera(activity.activity);
    }

    @Override
    public void onFailure() {
        activity.finish();
    }
}
