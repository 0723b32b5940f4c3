package cn.dratarex.zzh.studyplan.activity;

import android.graphics.ImageFormat;
import android.hardware.Camera;

/**
 * Sleeps for one second before focusing, blocking its thread.
 */
class CameraFocusTask implements Runnable {
    final PlanCourseDetailActivity activity;

    CameraFocusTask(PlanCourseDetailActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            Camera.Parameters parameters = activity.camera.getParameters();
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setPreviewSize(1, 1);
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            activity.camera.autoFocus(new AutoFocusListener(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
