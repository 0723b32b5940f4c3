/*
 * Runnable that, when run, starts autoRefresh on the detail activity's refresh layout through its
 * binding.
 */
package cn.dratarex.zzh.studyplan.activity;

class PlanCourseRefreshRunnable implements Runnable {
    final PlanCourseDetailActivity activity;
    PlanCourseRefreshRunnable(PlanCourseDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.binding.refreshLayout.autoRefresh();
    }
}
