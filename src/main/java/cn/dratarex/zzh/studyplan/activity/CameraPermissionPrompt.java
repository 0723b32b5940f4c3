/*
 * Handles the answer to the camera explanation on the course detail page. Agreeing shows the
 * camera layout, clears the confirm dialog reference and requests CAMERA through an interceptor
 * that shows an explanation. The request's result goes to CameraPermissionCallback, and declining
 * closes the page.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.Manifest;
import android.view.View;

import cn.dratarex.zzh.callback.DualCallback;
import cn.dratarex.zzh.interceptor.DescriptionPermissionInterceptor;

import com.hjq.permissions.XXPermissions;

/**
 * 相机权限说明回调
 */
class CameraPermissionPrompt implements DualCallback {

    /**
     * Package-visible so that CameraPermissionCallback can reach the activity through this prompt.
     */
    final PlanCourseDetailActivity activity;

    CameraPermissionPrompt(PlanCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // The camera layout is shown before the request, so it is visible whatever the permission
        // result.
        activity.binding.cameraLayout.setVisibility(View.VISIBLE);
        // Clearing confirmDialog removes one of the conditions that make the playback tick hold
        // the player.
        activity.confirmDialog = null;
        XXPermissions.with(activity.activity)
                .permission(Manifest.permission.CAMERA)
                .interceptor(new DescriptionPermissionInterceptor("相机权限用于用于人脸信息采集功能"))
                .request(new CameraPermissionCallback(this));
    }

    @Override
    public void onFailure() {
        // Declining the explanation ends the page outright rather than continuing without capture.
        activity.finish();
    }
}
