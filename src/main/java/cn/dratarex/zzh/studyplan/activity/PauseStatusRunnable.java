/*
 * Marks the current lesson as not playing and redraws the lesson list. The redraw touches views,
 * so this must run on the UI thread.
 */
package cn.dratarex.zzh.studyplan.activity;

class PauseStatusRunnable implements Runnable {
    final PlanCourseVideoListener owner;

    PauseStatusRunnable(PlanCourseVideoListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.currentLesson.setPalyStatus(false);
        owner.activity.lessonAdapter.notifyDataSetChanged();
    }
}
