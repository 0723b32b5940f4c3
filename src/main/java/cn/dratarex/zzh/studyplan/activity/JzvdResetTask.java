package cn.dratarex.zzh.studyplan.activity;

import cn.jzvd.Jzvd;

/**
 * Runnable that calls Jzvd.goOnPlayOnResume() for the given activity.
 */
class JzvdResetTask implements Runnable {
    final PlanCourseDetailActivity activity;

    JzvdResetTask(PlanCourseDetailActivity planCourseDetailActivity) {
        this.activity = planCourseDetailActivity;
    }

    @Override
    public void run() {
        Jzvd.goOnPlayOnResume();
    }
}
