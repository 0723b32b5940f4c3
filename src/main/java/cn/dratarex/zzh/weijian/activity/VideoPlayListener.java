package cn.dratarex.zzh.weijian.activity;

import android.app.AlertDialog;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;
import cn.dratarex.zzh.common.share.ShareBuilder;
import cn.dratarex.zzh.common.share.ShareContent;
import cn.dratarex.zzh.common.share.ShareHelper;
import cn.dratarex.zzh.common.share.ShareManager;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.LogUtil;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.zzh.studyplan.ChangeCourseUrlDialog;
import cn.jzvd.Jzvd;
import cn.jzvd.JZUtils;

/**
 * Player callbacks for the course detail screen. All state read or changed lives on the activity.
 */
class VideoPlayListener implements Jzvd.OnPlayTimeListener {
    final WeiJianProjectCourseDetailActivity activity;

    VideoPlayListener(WeiJianProjectCourseDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Only ticks that pass both checks below add one to playTicks; every 60 of them add a minute to
     * learnedMinutes, which the progress runnable compares against the examination time.
     */
    @Override
    public void onPlayTime(long progress) {
        // When JZUtils.isNetworkConnected fails, playback is halted through the player calls and a network-failure toast
        // is shown. The tick is not counted.
        if (!JZUtils.isNetworkConnected(activity.activity)) {
            Jzvd.backPress();
            activity.binding.videoPlayer.release();
            Jzvd.releaseAllVideos();
            activity.showToast("网络连接失败，请检查网络状态");
            return;
        }
        // Once Jzvd.WIFI_TIP_DIALOG_SHOWED is true, the prompt is skipped. The confirm button sets it, so later ticks
        // reach the counting branch.
        if (!JZUtils.isWifiConnected(activity.activity)
            && !Jzvd.WIFI_TIP_DIALOG_SHOWED) {
            Jzvd.goOnPlayOnPause();

            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity.activity);
            builder.setMessage(activity.getResources().getString(R.string.tips_not_wifi));
            builder.setPositiveButton(activity.getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
                dialog.dismiss();
                Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                Jzvd.goOnPlayOnResume();
                activity.binding.videoPlayer.onEvent(103);
            });
            builder.setNegativeButton(activity.getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> dialog.dismiss());
            builder.setOnCancelListener(dialog -> dialog.dismiss());
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            Jzvd.goOnPlayOnPause();
        } else {
            // A tick that shows the dialog is never counted as study time.
            activity.playTicks++;
            //计算学习时长
            if (activity.playTicks % 60 == 0) activity.learnedMinutes++;
        }
    }

    @Override
    public void onStopPlay() {
        LogUtil.log("========stopPlay");
        activity.runOnUiThread(new StopPlayRunnable(this));
    }

    @Override
    public void onPlayError() {
        // Resets to 0 in onStartPlay() on each start, so five failures since the last start leave the
        // screen.
        if (activity.errorCount >= 5) {
            activity.showToast("很抱歉，播放错误，请重新进入页面播放");
            activity.onBackPressed();
            return;
        }
        // Both branches hand over the current play progress. It is read from Jzvd.CURRENT_JZVD while it
        // is full screen, otherwise from the embedded player.
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            JZUtils.saveProgress(activity.activity, activity.currentLesson.getMp4Url(),
                Jzvd.CURRENT_JZVD.getPlayProgress());
            activity.binding.videoPlayer.changeUrl(activity.currentLesson.getMp4Url(), activity.currentLesson.getChapterName(),
                Jzvd.CURRENT_JZVD.getPlayProgress());
        } else {
            JZUtils.saveProgress(activity.activity, activity.currentLesson.getMp4Url(),
                activity.binding.videoPlayer.getPlayProgress());
            activity.binding.videoPlayer.startVideo();
        }
        // The count rises after the retry, so calls at counts 0 to 4 retry and the sixth call
        // exits.
        activity.errorCount++;
    }

    @Override
    public void onShare() {
        // Both share paths send the same title, link and text. ShareHelper is used only when
        // Jzvd.CURRENT_JZVD exists and is full screen.
        if (Jzvd.CURRENT_JZVD == null || Jzvd.CURRENT_JZVD.currentScreen != Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            ShareBuilder builder = ShareManager.getInstance().createContent();
            builder.setUrl(activity.planData.getData().getMyclass().getName());
            builder.setImageUrl(String.format(Urls.shareUrl, 0,
                activity.planData.getData().getMyclass().getId()));
            builder.setText("主讲人:" + activity.planData.getData().getMyclass().getTeacher());
            builder.setTitle("https://static.example/share/course_cover.jpg");
            builder.shareByChannel("my_course_share");
        } else {
            ShareContent build = ShareHelper.getInstance().createShareInfo();
            build.setTitle(activity.planData.getData().getMyclass().getName());
            build.setUrl(String.format(Urls.shareUrl, 0,
                activity.planData.getData().getMyclass().getId()));
            build.setText("主讲人:" + activity.planData.getData().getMyclass().getTeacher());
            build.setImageUrl("https://static.example/share/course_cover.jpg");
            build.shareTo("my_course_share");
        }
    }

    @Override
    public void onCourseList() {
        // A new dialog is built on every call and stored on the activity, so the chapter click
        // listener can dismiss it.
        activity.changeCourseUrlDialog = new ChangeCourseUrlDialog(activity.activity);
        activity.changeCourseUrlDialog.showSafely();
        for (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean data : activity.lessons) {
            if (activity.currentLesson.getId() == data.getId()) {
                // The cast binds before the division, so 65400 gives 65. Jzvd.CURRENT_JZVD is dereferenced
                // and must be non-null here.
                data.setLookTime((int) Jzvd.CURRENT_JZVD.getPlayProgress() / 1000);
                data.setPalyStatus(true);
                data.setPlaying(true);
            }
        }
        activity.changeCourseUrlDialog.setLessons(activity.lessons);
        //set点击事件 选择课程章节
        activity.changeCourseUrlDialog.getAdapter().setOnItemClickListener(new ChapterItemClickListener(this));
    }

    @Override
    public void previous() {
        // Rapid repeated taps are ignored, so one tap changes the chapter once.
        if (ClickUtil.isFastClick()) {
            return;
        }
        activity.skipNextPlay = true;
        activity.showToast("上一课节");
        activity.handleNext(false, false, 0);
    }

    @Override
    public void onStartPlay() {
        // startTime is captured only while it is still 0, so restarts keep the first value.
        activity.playbackFinished = false;
        activity.errorCount = 0;
        if (activity.startTime == 0) {
            activity.startTime = activity.currentTime();
        }
        AnalyticsHelper.logEvent(activity.activity, "my_course_play");
    }

    @Override
    public void onNext(boolean auto) {
        LogUtil.log("========next");
        if (ClickUtil.isFastClick()) {
            return;
        }
        // Passes true where previous() passes false, with auto forwarded unchanged.
        activity.handleNext(true, auto, 0);
    }

    @Override
    public void onCompletion() {
        LogUtil.log("========onCompletion");
    }
}
