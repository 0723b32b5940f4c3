/*
 * Drives an on-screen seconds countdown for the course detail activity and replays its scale
 * animation on each tick. When the countdown ends it hides the countdown and, if a camera is open,
 * takes a picture handled by PictureSaveCallback.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.os.CountDownTimer;
import android.view.View;

class CaptureCountdownTimer extends CountDownTimer {
    final PlanCourseDetailActivity activity;

    CaptureCountdownTimer(PlanCourseDetailActivity planCourseDetailActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = planCourseDetailActivity;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.activity.binding.countdownLayout.setVisibility(View.GONE);
        if (this.activity.camera != null) {
            this.activity.camera.takePicture(null, null, new PictureSaveCallback(this));
        }
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        // Integer division: with 2500 ms left the label shows 2, and anything under 1000 ms blanks
        // it.
        long seconds = millisUntilFinished / 1000;
        if (seconds == 0) {
            this.activity.binding.tvCountdown.setText("");
        } else {
            this.activity.binding.tvCountdown.setText(seconds + "");
        }
        this.activity.startScaleAnimation();
    }
}
