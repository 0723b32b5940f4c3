/*
 * On the UI thread, resets the ad player if the ad container is still showing. It then marks the
 * current lesson as playing and refreshes the plan list.
 */
package cn.dratarex.zzh.weijian.activity;

import android.view.View;

class PlayStartRunnable implements Runnable {
    final PlayStateListener owner;

    PlayStartRunnable(PlayStateListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.activity.binding.adLayout.adContainer.getVisibility() == View.VISIBLE) owner.activity.resetAdPlayer();
        owner.activity.currentLesson.setPalyStatus(true);
        owner.activity.planAdapter.notifyDataSetChanged();
    }
}
