/*
 * Periodic timer task that sends a type-4 study report through the activity's socket reporter,
 * running on the timer's thread.
 */
package cn.dratarex.zzh.studyplan.activity;

import java.util.TimerTask;

class HeartbeatTimerTask extends TimerTask {
    final PlanCourseDetailActivity activity;

    HeartbeatTimerTask(PlanCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.studyReporter.send(activity.buildReportJson(4));
    }
}
