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
            // A zero position is ignored, so the last nonzero position is kept.
            if (activity.adHolder.binding.player.getCurrentPositionWhenPlaying() != 0) {
                activity.playedPosition = activity.adHolder.binding.player.getCurrentPositionWhenPlaying();
            }
            // Remaining time is duration minus position, for example 15000 minus 9000 leaves 6000
            // ms. A negative result ends the ad.
            if (activity.adDuration - activity.playedPosition >= 0) {
                activity.getAdView().setTvAdTime(activity.adDuration - activity.playedPosition);
            } else {
                activity.onAdFinished();
            }
        });
    }
}
