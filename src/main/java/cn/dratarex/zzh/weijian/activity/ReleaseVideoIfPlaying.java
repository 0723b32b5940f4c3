package cn.dratarex.zzh.weijian.activity;

import cn.dratarex.app.MyJzvdStd;
import cn.jzvd.Jzvd;

class ReleaseVideoIfPlaying implements Runnable {
    final WeiJianProjectCourseDetailActivity activity;

    ReleaseVideoIfPlaying(WeiJianProjectCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Calls Jzvd.k() only when the ad holder has a player view.
        if (activity.adHolder.jzvd != null) {
            MyJzvdStd playPlayerStandard = activity.adHolder.jzvd;
            Jzvd.k();
        }
    }
}
