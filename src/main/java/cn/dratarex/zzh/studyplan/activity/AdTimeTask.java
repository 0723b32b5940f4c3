/*
 * Timer task that refreshes the ad countdown on the UI thread. It samples the ad player's position
 * into adPlayTimes, then shows the time left until playCount, or cancels the timer once that time
 * is negative.
 */
package cn.dratarex.zzh.studyplan.activity;

import java.util.TimerTask;

class AdTimeTask extends TimerTask {
    final PlanCourseDetailActivity activity;

    AdTimeTask(PlanCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            // A position of zero is skipped, so the last known position is kept instead of
            // resetting the countdown.
            if (activity.binding.videoLayout.adVideoPlayer.getCurrentPositionWhenPlaying() != 0) {
                activity.adPlayTimes = activity.binding.videoLayout.adVideoPlayer.getCurrentPositionWhenPlaying();}
            // Countdown is playCount minus adPlayTimes, e.g. 30000 − 12000 = 18000; once it
            // goes negative, the timer is cancelled.
            if (activity.playCount - activity.adPlayTimes >= 0) {
                activity.getVideoPlayer().setTvAdTime(activity.playCount - activity.adPlayTimes);}
            else {
                activity.cancelPlayTimer();
            }
        });
    }
}
