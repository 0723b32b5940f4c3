/*
 * Clears the playing mark on the current lesson and redraws the whole plan list. onStopPlay posts
 * it to the UI thread.
 */
package cn.dratarex.zzh.weijian.activity;

class StopPlayRunnable implements Runnable {
    final VideoPlayListener listener;

    StopPlayRunnable(VideoPlayListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.currentLesson.setPalyStatus(false);
        listener.activity.planAdapter.notifyDataSetChanged();
    }
}
