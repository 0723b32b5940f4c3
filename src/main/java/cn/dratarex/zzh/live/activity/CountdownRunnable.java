package cn.dratarex.zzh.live.activity;

/**
 * One second of the live start countdown; it schedules the next tick until onCountdownTick stops
 * the chain at zero.
 */
class CountdownRunnable implements Runnable {
    final LiveDetailsActivity activity;

    CountdownRunnable(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdownHandler.postDelayed(this, 1000);
        activity.onCountdownTick();
    }
}
