package cn.dratarex.zzh.live.activity;

/**
 * Counts replay seconds while the replay plays; the count is reported by saveWatchRecord.
 */
class ReplayProgressRunnable implements Runnable {
    final LiveDetailsActivity activity;

    ReplayProgressRunnable(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.playStartTime == 0) {
            activity.playStartTime = activity.currentTimeMillis();
        }
        activity.pastTime++;
        activity.uiHandler.postDelayed(this, 1000);
    }
}
