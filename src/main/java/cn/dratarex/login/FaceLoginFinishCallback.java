/*
 * onSuccess restarts the activity's camera preview so another capture can begin, while onFailure
 * finishes the activity; both go straight to the held activity reference.
 */
package cn.dratarex.login;

import cn.dratarex.zzh.callback.DualCallback;

class FaceLoginFinishCallback implements DualCallback {
    final FaceLoginActivity activity;

    FaceLoginFinishCallback(FaceLoginActivity faceLoginActivity) {
        this.activity = faceLoginActivity;
    }

    @Override // cn.dratarex.zzh.callback.DualCallback
    public void onSuccess() {
        this.activity.startPreview();
    }

    @Override // cn.dratarex.zzh.callback.DualCallback
    public void onFailure() {
        this.activity.finish();
    }
}
