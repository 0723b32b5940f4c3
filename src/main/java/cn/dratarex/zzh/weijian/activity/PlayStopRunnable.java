/*
 * On the UI thread, clears the current lesson's playing flag and refreshes the plan list so its
 * playing indicator updates.
 */
package cn.dratarex.zzh.weijian.activity;

class PlayStopRunnable implements Runnable {
    final PlayStateListener owner;

    PlayStopRunnable(PlayStateListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.currentLesson.setPalyStatus(false);
        owner.activity.planAdapter.notifyDataSetChanged();
    }
}
