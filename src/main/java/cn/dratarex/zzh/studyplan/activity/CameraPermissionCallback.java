/*
 * Handles the result of the camera permission request made by CameraPermissionPrompt. A grant sets
 * the course page's auto-play flag and starts camera capture. A denial falls through to the
 * library's default handling.
 */
package cn.dratarex.zzh.studyplan.activity;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * 相机权限申请回调
 */
class CameraPermissionCallback implements OnPermissionCallback {

    private final CameraPermissionPrompt detailCallback;

    CameraPermissionCallback(CameraPermissionPrompt detailCallback) {
        this.detailCallback = detailCallback;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
        // The flag is set before capture starts, so it is already true while capture begins.
        detailCallback.activity.autoPlayFlag = true;
        detailCallback.activity.startCameraCapture();
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
        // Only delegates to the interface's default onDenied; nothing on the page changes here.
        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
    }
}
