/*
 * Run on the UI thread when playback starts. It resets the player UI only if the player view is
 * visible, then marks the current lesson as playing and redraws the lesson list.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.view.View;

class PlayStartRunnable implements Runnable {
    final PlayerStateListener listener;

    PlayStartRunnable(PlayerStateListener listener) {
        this.listener = listener;}

    @Override
    public void run() {
        if (listener.activity.getVideoPlayer().getVisibility() == View.VISIBLE) {listener.activity.resetPlayerUi();}
        listener.activity.currentLesson.setPalyStatus(true);
        listener.activity.lessonAdapter.notifyDataSetChanged();
    }
}
