/*
 * Handles the permission result for the liveness screen: a grant marks the activity initialised
 * and starts the camera, and a denial gets only the library's default behaviour.
 */
package cn.dratarex.login;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

class LivenessPermissionCallback implements OnPermissionCallback {
    final MyFaceLivenessActivity activity;

    LivenessPermissionCallback(MyFaceLivenessActivity myFaceLivenessActivity) {
        this.activity = myFaceLivenessActivity;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        // Set before startCamera, and also when just part of the requested permissions were
        // granted, since all is not checked.
        this.activity.isInited = true;
        this.activity.startCamera();
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
    }
}
