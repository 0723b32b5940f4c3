/*
 * Runs as a TimerTask, moves to the UI thread and shows the ad's remaining time as adDuration
 * minus adPosition, both fields that CoursePlayerCallback.onPrepared sets; once the position
 * passes the duration it hides the ad.
 */
package cn.dratarex.zzh.classicalcourse.activity;

import java.util.TimerTask;

// Ad timer task, periodically reading playback progress and updating remaining time display.
class AdCountdownTask extends TimerTask {
    final GoodCourseDetailsActivity activity;

    AdCountdownTask(GoodCourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            // A reading of 0 is ignored, so adPosition keeps its last value.
            if (activity.binding.adPlayerContainer.adPlayer.getCurrentPositionWhenPlaying() != 0) {
                activity.adPosition = activity.binding.adPlayerContainer.adPlayer.getCurrentPositionWhenPlaying();
            }
            // For example, a duration of 15000 and a position of 12000 show 3000. A position of
            // 15200 gives -200 and hides the ad. A remainder of exactly 0 is still shown.
            if ((activity.adDuration - activity.adPosition) >= 0) {
                activity.getAdPlayer().setTvAdTime(activity.adDuration - activity.adPosition);
            } else {
                activity.hideAd();
            }
        });
    }
}
