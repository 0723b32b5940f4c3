/*
 * Reacts to the face-login toggle on the safe-center screen. Turning it off first asks for
 * confirmation, and only the dialog callback shows loading and calls the presenter's
 * closeFaceLogin. Turning it on resets the toggle to off and requests camera permission.
 * FaceCameraPermissionCallback then carries on to the liveness check when permission is granted.
 */
package cn.dratarex.zzh.setting.activity;

import android.Manifest;
import android.view.View;

import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.interceptor.DescriptionPermissionInterceptor;
import cn.dratarex.zzh.widget.ToggleView;

import com.hjq.permissions.XXPermissions;

class SafeCenterToggleListener implements ToggleView.ToggleListener {
    SafeCenterToggleListener(SafeCenterActivity activity) {
        this.activity = activity;
    }

    final SafeCenterActivity activity;

    @Override
    public void toggleToOff(View outerView) {
        SimpleCommonDialog dialog = new SimpleCommonDialog(activity.activity, "确定关闭人脸登录？", "提示", () -> {
            activity.showLoading();

            activity.presenter.closeFaceLogin();

        });
        dialog.showSafely();
    }

    @Override
    public void toggleToOn(View outerView) {
        // 授权并完成人脸识别后才真正开启
        activity.binding.toggleFaceLogin.setOpened(false);
        // The interceptor receives a text explaining that the camera is used for face-recognition
        // login, shown with the permission request.
        XXPermissions.with(activity)
                .permission(Manifest.permission.CAMERA)
                .interceptor(new DescriptionPermissionInterceptor("相机权限用于用于人脸识别登录功能"))
                .request(new FaceCameraPermissionCallback(this));
    }
}
