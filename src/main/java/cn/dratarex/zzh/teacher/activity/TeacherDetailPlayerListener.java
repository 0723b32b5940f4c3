/*
 * Reacts to the Jzvd player on the teacher detail screen. On progress it pauses playback and asks
 * before playing over a non-WiFi connection, and on errors it saves the position and restarts the
 * video up to a limit before leaving the page. On start it logs an analytics event. It reads and
 * writes shared state through the activity's binding, teacherDetail and industryId fields and
 * Jzvd's static flags.
 */
package cn.dratarex.zzh.teacher.activity;

import android.app.AlertDialog;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.jzvd.Jzvd;

/**
 * Player callbacks for the teacher detail video. Only onPlayTime(long), onPlayError() and
 * onStartPlay() act; the others are required by Jzvd.OnPlayTimeListener and do nothing.
 */
class TeacherDetailPlayerListener implements Jzvd.OnPlayTimeListener {
    final TeacherDetailActivity activity;

    TeacherDetailPlayerListener(TeacherDetailActivity teacherDetailActivity) {
        this.activity = teacherDetailActivity;
    }

    @Override
    public void onPlayTime(long progress) {
        // 非 WiFi 且尚未提示过时，暂停播放并询问是否继续
        if (!cn.jzvd.JZUtils.isWifiConnected(activity.activity) && !Jzvd.WIFI_TIP_DIALOG_SHOWED) {
            Jzvd.goOnPlayOnPause();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
            builder.setMessage(activity.getResources().getString(R.string.tips_not_wifi));
            builder.setPositiveButton(activity.getResources().getString(R.string.tips_not_wifi_confirm),
                    (dialog, which) -> {
                        dialog.dismiss();
                        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                        Jzvd.goOnPlayOnResume();
                        activity.binding.videoPlayer.onEvent(103);
                    });
            builder.setNegativeButton(activity.getResources().getString(R.string.tips_not_wifi_cancel),
                    (dialog, which) -> dialog.dismiss());
            builder.setOnCancelListener((dialog) -> dialog.dismiss());
            builder.create().show();
            Jzvd.goOnPlayOnPause();
        }
    }

    @Override
    public void onPlayError() {
        // 播放出错时保存进度并重试，重试五次后退出页面
        if (activity.industryId >= 5) {
            activity.showToast("很抱歉，播放错误，请重新进入页面播放");
            activity.onBackPressed();
            return;
        }
        // In fullscreen the position comes from the global current player and the same URL is
        // reloaded from that position; in the normal window the inline player's position is saved
        // and playback is started again.
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            cn.jzvd.JZUtils.saveProgress(activity.activity, activity.teacherDetail.getData().getVideo(),
                    Jzvd.CURRENT_JZVD.getPlayProgress());
            activity.binding.videoPlayer.changeUrl(activity.teacherDetail.getData().getVideo(), "",
                    Jzvd.CURRENT_JZVD.getPlayProgress());
        } else {
            cn.jzvd.JZUtils.saveProgress(activity.activity, activity.teacherDetail.getData().getVideo(),
                    activity.binding.videoPlayer.getPlayProgress());
            activity.binding.videoPlayer.startVideo();
        }
        // Raised after either retry path, never on the exit path above.
        activity.industryId++;
    }

    @Override
    public void onStartPlay() {
        AnalyticsHelper.logEvent(activity.activity, "teacher_detail_play");
    }

    @Override
    public void onCompletion() {

    }

    @Override
    public void onNext(boolean auto) {

    }

    @Override
    public void onStopPlay() {

    }

    @Override
    public void onShare() {

    } 

    @Override
    public void onCourseList() {

    }

    @Override
    public void previous() {

    }
}
