package cn.dratarex.zzh.weijian.activity;

import cn.dratarex.app.MyJzvdStd;
import cn.jzvd.Jzvd;

class ReleaseVideoTask implements Runnable {
    final WeiJianProjectCourseDetailActivity activity;

    ReleaseVideoTask(WeiJianProjectCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Calls Jzvd.k() without checking whether the ad holder has a player view.
        MyJzvdStd playPlayerStandard = activity.adHolder.jzvd;
        Jzvd.k();
    }
}
