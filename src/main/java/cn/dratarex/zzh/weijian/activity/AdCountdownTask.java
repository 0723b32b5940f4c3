/*
 * Timer task that, on the UI thread, updates the ad player's remaining-time label from the
 * playback position and cancels the ad timer once the position passes the ad's duration.
 */
package cn.dratarex.zzh.weijian.activity;

import java.util.TimerTask;

class AdCountdownTask extends TimerTask {
    final WeiJianProjectCourseDetailActivity activity;

    AdCountdownTask(WeiJianProjectCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            // A zero position does not overwrite adProgress, so the last recorded progress is
            // kept.
            if (activity.getVideoPlayer().getCurrentPositionWhenPlaying() != 0) {
                activity.adProgress = activity.getVideoPlayer().getCurrentPositionWhenPlaying();
            }
            // Example: 15000 ms duration and 9000 ms progress shows 6000; any progress beyond
            // 15000 cancels the timer.
            if (activity.adCountdown - activity.adProgress >= 0) {
                activity.getVideoPlayer().setTvAdTime(activity.adCountdown - activity.adProgress);
            } else {
                activity.cancelAdTimer();
            }
        });
    }
}
