/*
 * Posted by the address callback to run after the player is set up. It clears the activity's
 * delayScheduled flag, hides the loading indicator, then starts playback.
 */
package cn.dratarex.zzh.live.ykt;

class DelayedPlayStartTask implements Runnable {
    final LiveAddressCallback callback;

    DelayedPlayStartTask(LiveAddressCallback liveRoomActivityLiveAddressCallback) {
        callback = liveRoomActivityLiveAddressCallback;
    }

    @Override
    public void run() {
        callback.activity.delayScheduled = false;
        callback.activity.dismissLoading();
        callback.activity.binding.videoPlayer.startPlayLogic();
    }
}
