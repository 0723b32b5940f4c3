package cn.dratarex.zzh.weijian.activity;

import cn.jzvd.Jzvd;

class ReleaseVideoIfPlaying implements Runnable {
    final WeiJianProjectCourseDetailActivity activity;

    ReleaseVideoIfPlaying(WeiJianProjectCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Calls Jzvd.goOnPlayOnPause() only while the binding still holds the video player.
        if (activity.binding.videoPlayer != null) {
            Jzvd.goOnPlayOnPause();
        }
    }
}
