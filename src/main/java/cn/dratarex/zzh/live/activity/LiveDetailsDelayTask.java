/*
 * Runnable that resumes the details page's video player on whichever thread runs it.
 */
package cn.dratarex.zzh.live.activity;

class LiveDetailsDelayTask implements Runnable {

    final LiveDetailsActivity activity;

    LiveDetailsDelayTask(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.videoPlayer.resumePlay();
    }
}
