/*
 * Runnable that hides the loading indicator and starts the player; the seek position is set before
 * startPlayLogic so playback begins from savedPosition.
 */
package cn.dratarex.zzh.live.activity;

class LiveDetailsStartTask implements Runnable {


    final LiveDetailsActivity activity;

    LiveDetailsStartTask(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dismissLoading();
        activity.getPlayer().setSeekOnStart(activity.savedPosition);
        activity.getPlayer().startPlayLogic();
    }
}
