/*
 * When permissions are granted, clears the screen's denied flag and then starts the camera
 * preview. Only the granted path is overridden here.
 */
package cn.dratarex.zzh.weijian.activity;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

class FaceLivenessPermissionCallback implements OnPermissionCallback {
    final MyFaceLivenessWeijianActivity activity;

    FaceLivenessPermissionCallback(MyFaceLivenessWeijianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        activity.permissionDenied = false;
        activity.startPreview();
    }
}
