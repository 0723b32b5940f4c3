/*
 * A Runnable that, when run, asks the live room activity to load the detail for its current
 * roomId.
 */
package cn.dratarex.zzh.live.ykt;

class DelayedLoadTask implements Runnable {
    final LiveRoomActivity activity;

    DelayedLoadTask(LiveRoomActivity liveRoomActivity) {
        activity = liveRoomActivity;
    }

    @Override
    public void run() {
        activity.loadRoomDetail(activity.roomId);
    }
}
