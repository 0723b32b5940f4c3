/*
 * Runnable that pauses Jzvd video playback through the static Jzvd.goOnPlayOnPause() each time it
 * runs.
 */
package cn.dratarex.zzh.studyplan.activity;

import cn.jzvd.Jzvd;

class JzvdReleaseTask implements Runnable {
    final PlanCourseDetailActivity activity;

    JzvdReleaseTask(PlanCourseDetailActivity planCourseDetailActivity) {
        this.activity = planCourseDetailActivity;
    }

    @Override
    public void run() {
        Jzvd.goOnPlayOnPause();
    }
}
