/*
 * Same routing as FaceLoginErrorCallback: onSuccess asks the activity to show its login way
 * dialog, and onFailure finishes the activity so the user leaves the screen.
 */
package cn.dratarex.login;

import cn.dratarex.zzh.callback.DualCallback;

class FaceLoginFailCallback implements DualCallback {
    final FaceLoginActivity activity;

    FaceLoginFailCallback(FaceLoginActivity faceLoginActivity) {
        this.activity = faceLoginActivity;
    }

    @Override // cn.dratarex.zzh.callback.DualCallback
    public void onSuccess() {
        this.activity.showLoginWayDialog();
    }

    @Override // cn.dratarex.zzh.callback.DualCallback
    public void onFailure() {
        this.activity.finish();
    }
}
