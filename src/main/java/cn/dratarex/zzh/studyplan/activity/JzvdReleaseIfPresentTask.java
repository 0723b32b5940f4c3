package cn.dratarex.zzh.studyplan.activity;

import cn.jzvd.Jzvd;

class JzvdReleaseIfPresentTask implements Runnable {
    final PlanCourseDetailActivity activity;

    JzvdReleaseIfPresentTask(PlanCourseDetailActivity planCourseDetailActivity) {
        this.activity = planCourseDetailActivity;
    }

    @Override
    public void run() {
        // Jzvd.goOnPlayOnPause() runs only while the binding still holds a video player.
        if (this.activity.binding.videoPlayer != null) {
            Jzvd.goOnPlayOnPause();
        }
    }
}
