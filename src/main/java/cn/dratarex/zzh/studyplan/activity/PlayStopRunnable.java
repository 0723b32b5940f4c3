/*
 * UI-thread work for a playback stop: marks the current lesson not playing and refreshes the
 * lesson adapter so the list shows it.
 */
package cn.dratarex.zzh.studyplan.activity;

class PlayStopRunnable implements Runnable {
    final PlayerStateListener listener;

    PlayStopRunnable(PlayerStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.currentLesson.setPalyStatus(false);
        listener.activity.lessonAdapter.notifyDataSetChanged();
    }
}
