package cn.dratarex.zzh.classicalcourse.activity;

import android.app.AlertDialog;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.jzvd.Jzvd;
import cn.jzvd.f;

// Main player interaction listener, handling mobile-network confirmation, ad playback, errors and recovery.
class GoodCourseDetailsPlayerListener implements Jzvd.c_2 {
    final GoodCourseDetailsActivity activity;

    GoodCourseDetailsPlayerListener(GoodCourseDetailsActivity activity) {
        this.activity = activity;
    }

    // Asks for confirmation before playing without Wi-Fi
    @Override
    public void a(long progress) {
        if (!f.d(activity.activity)) {
            // Once the user confirms, Jzvd.f_3 is set, so the prompt is skipped for as long as it
            // stays true. Because it is static, this applies across players.
            if (!Jzvd.f_3) {
                Jzvd.k();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                builder.setMessage(activity.getResources().getString(R.string.tips_not_wifi));
                builder.setPositiveButton(activity.getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
                            dialog.dismiss();
                            Jzvd.f_3 = true; //为true时不会再弹出流量提示
                            Jzvd.l();
                            activity.binding.jzVideo.setState(103);
                        }
                );
                // Cancel and back only close the dialog. Jzvd.f_3 stays false, so the prompt
                // appears again next time.
                builder.setNegativeButton(activity.getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> dialog.dismiss());
                builder.setOnCancelListener(dialog -> dialog.dismiss());
                builder.create().show();
                Jzvd.k();
            }
        }
    }

    /**
     * Logs a jpk_course_play analytics event each time this fires.
     */
    @Override
    public void b() {
        AnalyticsHelper.logEvent(activity.activity, "jpk_course_play");
    }

    @Override
    public void a() {

    }

    @Override
    public void a(boolean enabled) {

    }

    @Override
    public void c() {
        // Continues only when the main player or Jzvd.m has q_2 equal to 6.
        if (activity.binding.jzVideo.q_2 != 6 && (Jzvd.m == null || Jzvd.m.q_2 != 6)) {
            return;
        }
        // Jzvd.C() runs before playAd, and both run only when a non-empty ad list was loaded.
        if (activity.hasAd && activity.adList != null && activity.adList.size() > 0) {
            Jzvd.C();
            activity.playAd();
        }
    }

    @Override
    public void d() {
        // Retry playback from the current progress, giving up after five errors
        if (activity.errorCount >= 5) {
            activity.showToast("很抱歉，播放错误，请重新进入页面播放");
            activity.onBackPressed();
            return;
        }
        // Progress comes from Jzvd.m when its r is 2, otherwise from the main player. The same
        // progress goes to both f.a and setUp.
        if (Jzvd.m != null && Jzvd.m.r == 2) {
            f.a(activity.activity, activity.videoUrl, Jzvd.m.getPlayProgress());
            activity.binding.jzVideo.setUp(activity.videoUrl, activity.videoTitle, Jzvd.m.getPlayProgress());
        } else {
            f.a(activity.activity, activity.videoUrl, activity.binding.jzVideo.getPlayProgress());
            activity.binding.jzVideo.setUp(activity.videoUrl, activity.videoTitle, activity.binding.jzVideo.getPlayProgress());
        }
        // errorCount is never lowered here. Starting from 0, errors one to five retry and the
        // sixth shows the toast and leaves.
        activity.errorCount++;
    }

    @Override
    public void f() {
    }

    @Override
    public void e() {
        // Requests share info for this course, passing its trainType and trainYear, with 1 and 0
        // as the first two arguments.
        activity.presenter.shareCourse(1, 0, activity.courseId, activity.trainType, activity.yearTrain);
    }

    @Override
    public void previous() {
    }
}
