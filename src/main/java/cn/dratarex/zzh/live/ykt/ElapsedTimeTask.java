package cn.dratarex.zzh.live.ykt;

class ElapsedTimeTask implements Runnable {
    final LiveRoomActivity activity;

    ElapsedTimeTask(LiveRoomActivity liveRoomActivity) {
        activity = liveRoomActivity;
    }

    @Override
    public void run() {
        // Runs once per second and reports every 60 ticks, then resets the counter and reference
        // time (a failed report adds its seconds back). It reposts itself until removed from the
        // handler.
        activity.elapsedSeconds++;
        if (activity.elapsedSeconds % 60 == 0) {
            activity.reportOnlineRate(activity.elapsedSeconds, activity.lastRateTime, activity.getCurrentTime());
            activity.elapsedSeconds = 0;
            activity.lastRateTime = activity.getCurrentTime();
        }
        activity.handler.postDelayed(this, 1000);
    }
}
