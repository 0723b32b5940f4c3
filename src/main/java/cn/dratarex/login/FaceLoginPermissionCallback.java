/*
 * Handles the result of a runtime permission request: a grant sets the activity's pendingFlag and
 * starts the preview, and a denial gets only the library's default handling.
 */
package cn.dratarex.login;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

class FaceLoginPermissionCallback implements OnPermissionCallback {
    final FaceLoginActivity activity;

    FaceLoginPermissionCallback(FaceLoginActivity faceLoginActivity) {
        this.activity = faceLoginActivity;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        // Runs even when only some requested permissions were granted, because all is not checked;
        // the flag is set before startPreview, so any read of it there already sees true.
        this.activity.pendingFlag = true;
        this.activity.startPreview();
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
    }
}
