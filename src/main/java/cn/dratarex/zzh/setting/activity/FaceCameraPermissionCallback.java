/*
 * Handles the outcome of the camera permission request made when face login is switched on. On
 * grant it reaches SafeCenterActivity through the toggle listener it was built with and opens the
 * face liveness screen, expecting a result under request code 9000. On denial it defers to the
 * library's default onDenied behaviour, so the toggle stays off.
 */
package cn.dratarex.zzh.setting.activity;

import androidx.annotation.NonNull;

import cn.dratarex.login.MyFaceLivenessActivity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

class FaceCameraPermissionCallback implements OnPermissionCallback {
    FaceCameraPermissionCallback(SafeCenterToggleListener outer) {
        this.outer = outer;
    }

    final SafeCenterToggleListener outer;

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        outer.activity.launchActivityForResult(MyFaceLivenessActivity.class, 9000);

    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
    }
}
