package cn.dratarex.zzh.weijian.activity;

import cn.jzvd.Jzvd;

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
        activity.binding.videoPlayer.goOnPlayOnResume();
    }
}

/**
 * The second release task, run when the study socket fails to connect.
 */
class ReleaseVideoTask2 implements Runnable {
    final WeiJianProjectCourseDetailActivity activity;

    ReleaseVideoTask2(WeiJianProjectCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Calls Jzvd.goOnPlayOnPause() without checking whether the activity has a player view.
        Jzvd.goOnPlayOnPause();
    }
}
