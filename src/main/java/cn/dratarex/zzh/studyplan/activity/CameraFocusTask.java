package cn.dratarex.zzh.studyplan.activity;

import android.hardware.Camera;

/**
 * Sleeps for one second before focusing, blocking its thread. 256 is the ImageFormat.JPEG
 * constant.
 */
class CameraFocusTask implements Runnable {
    final PlanCourseDetailActivity activity;

    CameraFocusTask(PlanCourseDetailActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            Camera.Parameters parameters = activity.camera.getParameters();
            parameters.setPictureFormat(256);
            parameters.setPreviewSize(1, 1);
            parameters.setFocusMode("auto");
            activity.camera.autoFocus(new AutoFocusListener(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
