package cn.dratarex.zzh.weijian.activity;

/**
 * Holds the activity only to make one player call when run.
 */
class ReleaseVideoTask implements Runnable {
    final WeiJianProjectCourseDetailActivity activity;

    ReleaseVideoTask(WeiJianProjectCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.videoPlayer.l();
    }
}
