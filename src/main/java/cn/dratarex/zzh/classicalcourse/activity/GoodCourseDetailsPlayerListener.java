package cn.dratarex.zzh.classicalcourse.activity;

import android.app.AlertDialog;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.jzvd.Jzvd;
import cn.jzvd.JZUtils;

// Main player interaction listener, handling mobile-network confirmation, ad playback, errors and recovery.
class GoodCourseDetailsPlayerListener implements Jzvd.OnPlayTimeListener {
    final GoodCourseDetailsActivity activity;

    GoodCourseDetailsPlayerListener(GoodCourseDetailsActivity activity) {
        this.activity = activity;
    }

    // Asks for confirmation before playing without Wi-Fi
    @Override
    public void onPlayTime(long progress) {
        if (!JZUtils.isWifiConnected(activity.activity)) {
            // Once the user confirms, Jzvd.WIFI_TIP_DIALOG_SHOWED is set, so the prompt is skipped for as long as it
            // stays true. Because it is static, this applies across players.
            if (!Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                Jzvd.goOnPlayOnPause();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                builder.setMessage(activity.getResources().getString(R.string.tips_not_wifi));
                builder.setPositiveButton(activity.getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
                            dialog.dismiss();
                            Jzvd.WIFI_TIP_DIALOG_SHOWED = true; //为true时不会再弹出流量提示
                            Jzvd.goOnPlayOnResume();
                            activity.binding.jzVideo.setState(103);
                        }
                );
                // Cancel and back only close the dialog. Jzvd.WIFI_TIP_DIALOG_SHOWED stays false, so the prompt
                // appears again next time.
                builder.setNegativeButton(activity.getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> dialog.dismiss());
                builder.setOnCancelListener(dialog -> dialog.dismiss());
                builder.create().show();
                Jzvd.goOnPlayOnPause();
            }
        }
    }

    /**
     * Logs a jpk_course_play analytics event each time this fires.
     */
    @Override
    public void onStartPlay() {
        AnalyticsHelper.logEvent(activity.activity, "jpk_course_play");
    }

    @Override
    public void onCompletion() {

    }

    @Override
    public void onNext(boolean auto) {

    }

    @Override
    public void onStopPlay() {
        // Continues only when the main player or Jzvd.CURRENT_JZVD is in CURRENT_STATE_AUTO_COMPLETE.
        if (activity.binding.jzVideo.currentState != Jzvd.CURRENT_STATE_AUTO_COMPLETE && (Jzvd.CURRENT_JZVD == null || Jzvd.CURRENT_JZVD.currentState != Jzvd.CURRENT_STATE_AUTO_COMPLETE)) {
            return;
        }
        // Jzvd.quitFullscreenOrTinyWindow() runs before playAd, and both run only when a non-empty ad list was loaded.
        if (activity.hasAd && activity.adList != null && activity.adList.size() > 0) {
            Jzvd.quitFullscreenOrTinyWindow();
            activity.playAd();
        }
    }

    @Override
    public void onPlayError() {
        // Retry playback from the current progress, giving up after five errors
        if (activity.errorCount >= 5) {
            activity.showToast("很抱歉，播放错误，请重新进入页面播放");
            activity.onBackPressed();
            return;
        }
        // Progress comes from Jzvd.CURRENT_JZVD while it is full screen, otherwise from the main player. The same
        // progress goes to both JZUtils.saveProgress and setUp.
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            JZUtils.saveProgress(activity.activity, activity.videoUrl, Jzvd.CURRENT_JZVD.getPlayProgress());
            activity.binding.jzVideo.setUp(activity.videoUrl, activity.videoTitle, Jzvd.CURRENT_JZVD.getPlayProgress());
        } else {
            JZUtils.saveProgress(activity.activity, activity.videoUrl, activity.binding.jzVideo.getPlayProgress());
            activity.binding.jzVideo.setUp(activity.videoUrl, activity.videoTitle, activity.binding.jzVideo.getPlayProgress());
        }
        // errorCount is never lowered here. Starting from 0, errors one to five retry and the
        // sixth shows the toast and leaves.
        activity.errorCount++;
    }

    @Override
    public void onCourseList() {
    }

    @Override
    public void onShare() {
        // Requests share info for this course, passing its trainType and trainYear, with 1 and 0
        // as the first two arguments.
        activity.presenter.shareCourse(1, 0, activity.courseId, activity.trainType, activity.yearTrain);
    }

    @Override
    public void previous() {
    }
}
