/*
 * Timer task that sends message type 4, built by the activity, through the static socketManager on
 * every run.
 */
package cn.dratarex.zzh.weijian.activity;

import java.util.TimerTask;

class PlayReportTask extends TimerTask {
    final WeiJianProjectCourseDetailActivity activity;

    PlayReportTask(WeiJianProjectCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WeiJianProjectCourseDetailActivity.socketManager.send(activity.buildSocketMessage(4));
    }
}
