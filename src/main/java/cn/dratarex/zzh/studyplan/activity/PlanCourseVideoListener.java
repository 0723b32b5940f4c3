/*
 * Receives player callbacks for the plan course detail page and keeps its study state in activity
 * fields. Each onPlayTime tick may do one of several things: show an in-video question, hold the
 * player while a dialog or capture is active, leave on lost network, pause for a mobile-data
 * prompt, or ask for a face capture. Otherwise the tick only advances three counters. Errors retry
 * playback a limited number of times, and onStartPlay resets that retry count. The previous, next
 * and course-list callbacks route lesson changes back to the activity.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.app.AlertDialog;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.LogUtil;
import cn.dratarex.zzh.studyplan.ChangeCourseUrlDialog;
import cn.jzvd.Jzvd;
import cn.jzvd.JZUtils;

/**
 * Player interaction callbacks.
 */
class PlanCourseVideoListener implements Jzvd.OnPlayTimeListener {

    final PlanCourseDetailActivity activity;

    PlanCourseVideoListener(PlanCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayTime(long progress) {
        // Stored before any early return, so lastPlayTime is updated even on ticks that pause or
        // leave.
        activity.lastPlayTime = progress;
        if (activity.popQuestion == 1) {
            // questionPoints holds marks in whole seconds. A tick at a marked nonzero second shows
            // the question and returns before any counter advances.
            if (activity.questionPoints.contains(activity.questionIndex) && activity.questionIndex != 0) {
                activity.showQuestionDialog();
                return;
            }
            // Progress is in milliseconds, so 12500 becomes 12. Anything under 1000 gives 0 and
            // leaves questionIndex unchanged, so second 0 never triggers a question.
            if ((int) activity.binding.videoPlayer.getPlayProgress() / 1000 != 0) {
                activity.questionIndex = (int) activity.binding.videoPlayer.getPlayProgress() / 1000;
            }
        }
        // While the confirm dialog shows or a capture runs, the player is held and this tick
        // counts no study time.
        if ((activity.confirmDialog != null && activity.confirmDialog.isShowing()) || activity.isCameraCapturing) {
            activity.binding.videoPlayer.goOnPlayOnPause();
            return;
        }
        if (!JZUtils.isNetworkConnected(activity.activity)) {
            // Without a network, the page is marked as leaving and this player is exited and
            // released. All Jzvd players are released too, and the tick counts nothing.
            activity.leavingPage = true;
            activity.binding.videoPlayer.backPress();
            activity.binding.videoPlayer.release();
            Jzvd.releaseAllVideos();
            activity.showToast("网络连接失败，请检查网络状态");
            return;
        }
        // Jzvd.WIFI_TIP_DIALOG_SHOWED is static. Once the user confirms, this prompt stays hidden while it remains
        // true, including for later players.
        if (!JZUtils.isWifiConnected(activity.activity) && !Jzvd.WIFI_TIP_DIALOG_SHOWED) {
            // The player is paused before the prompt and again after it is shown. Cancelling only
            // dismisses, leaving the player paused, while confirming resumes playback.
            activity.binding.videoPlayer.goOnPlayOnPause();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
            builder.setMessage(activity.getResources().getString(R.string.tips_not_wifi));
            builder.setPositiveButton(activity.getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
                Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                activity.binding.videoPlayer.goOnPlayOnResume();
                activity.binding.videoPlayer.onEvent(103);
                dialog.dismiss();
            });
            builder.setNegativeButton(activity.getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> dialog.dismiss());
            builder.setOnCancelListener(dialog -> dialog.dismiss());
            builder.create().show();
            activity.binding.videoPlayer.goOnPlayOnPause();
            return;
        }
        // Capture checks run only when capture info exists, isOpen is 1, and fewer captures are
        // done than required.
        if (activity.capturePicInfo != null && activity.capturePicInfo.getIsOpen() == 1) {
            if (activity.capturePicInfo.getCapturedNum() < activity.capturePicInfo.getCaptureTimes()) {
                // The threshold grows with each capture done. With an interval of 300 and one
                // capture done, needCapture is set once recordedStudyTime reaches 600. It is not
                // set while needCaptureAgain is pending.
                if (activity.recordedStudyTime >= (PlanCourseDetailActivity.captureIntervalSeconds * (activity.capturePicInfo.getCapturedNum() + 1))) {
                    if (!activity.needCaptureAgain) {
                        activity.needCapture = true;
                    }
                }
                if (activity.needCapture) {
                    activity.showCaptureDialog();
                } else if (activity.needCaptureAgain && activity.historyIndex >= 60) {
                    activity.showCaptureDialog();
                }
            }
        }
        // Only ticks that get this far advance the counters, by one each. Every early return above
        // skips them.
        activity.watchedTime++;
        activity.historyIndex++;
        activity.recordedStudyTime++;
    }

    @Override
    public void onStopPlay() {
        // Pause handling is posted to the UI thread through PauseStatusRunnable, which receives
        // this listener.
        activity.runOnUiThread(new PauseStatusRunnable(this));
    }

    @Override
    public void onPlayError() {
        // pendingCount counts retries since the last start, because onStartPlay() resets it. The fifth retry
        // in a row leaves the page instead.
        if (activity.pendingCount >= 5) {
            activity.showToast("很抱歉，播放错误，请重新进入页面播放");
            activity.onBackPressed();
            return;
        }
        // When Jzvd.CURRENT_JZVD exists and is full screen, the resume position comes from Jzvd.CURRENT_JZVD instead of this
        // player.
        if (Jzvd.CURRENT_JZVD == null || Jzvd.CURRENT_JZVD.currentScreen != Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            // Progress is saved under the lesson's mp4 URL before the video restarts, so playback
            // can resume near where it failed.
            JZUtils.saveProgress(activity.activity, activity.currentLesson
                    .getMp4Url(), activity.binding.videoPlayer.getPlayProgress());
            activity.binding.videoPlayer.startVideo();
        } else {
            JZUtils.saveProgress(activity.activity, activity.currentLesson
                    .getMp4Url(), Jzvd.CURRENT_JZVD.getPlayProgress());
            // In full screen, the window player reloads the same lesson URL at the full-screen
            // player's position.
            activity.binding.videoPlayer.changeUrl(activity.currentLesson.getMp4Url(),
                    activity.currentLesson.getChapterName(), Jzvd.CURRENT_JZVD.getPlayProgress());
        }
        // Incremented after each retry. After five retries in a row it reaches 5, so the sixth
        // consecutive error leaves the page.
        activity.pendingCount++;
    }

    @Override
    public void previous() {
        // Go to previous lesson.
        if (ClickUtil.isFastClick()) {
            return;
        }
        // skipNextPlay is set before the lesson change is requested.
        activity.skipNextPlay = true;
        activity.showToast("上一课节");
        // Same call as onNext, but with false as the first argument and false for auto.
        activity.onLessonFinished(false, false, 0);
    }

    @Override
    public void onStartPlay() {
        // Start play.
        LogUtil.log("========startPlayVideo");
        // finishedFlag is cleared on every start, not just the first.
        activity.finishedFlag = false;
        activity.pendingCount = 0;
        // recordTime is taken only on the first start. Later starts keep it.
        if (activity.recordTime == 0) {
            activity.recordTime = activity.getCurrentTime();
        }
        AnalyticsHelper.logEvent(activity.activity, "my_course_play");
    }

    @Override
    public void onShare() {
        // The class id is classId for the user's own course, otherwise it comes from the loaded
        // course detail. The first two arguments are always 1 and 0.
        activity.presenter.submitShare(1, 0,
                activity.isMyCourse ? activity.classId : activity.courseDetailModel.getData().getMyclass().getId(),
                activity.trainType, activity.studyYear);
    }

    @Override
    public void onNext(boolean auto) {
        // Go to next lesson.
        if (ClickUtil.isFastClick()) {
            return;
        }
        // auto is passed through unchanged. ClickUtil drops rapid repeated taps before this.
        activity.onLessonFinished(true, auto, 0);
    }

    @Override
    public void onCompletion() {
        LogUtil.log("====onCompletion播放   ");
    }

    @Override
    public void onCourseList() {
        // Switch course list.
        activity.changeUrlDialog = new ChangeCourseUrlDialog(activity.activity);
        activity.changeUrlDialog.showSafely();

        int index = 0;
        for (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean lesson :
                activity.allLessons) {
            // Lessons match by id, and indexOf returns the first equal element. With no match,
            // index stays 0 and the list scrolls to the top. With a match, Jzvd.CURRENT_JZVD must be
            // non-null.
            if (activity.currentLesson.getId() == lesson.getId()) {
                // Look time is stored in whole seconds from the shared player, so 95000 ms becomes
                // 95.
                lesson.setLookTime((int) Jzvd.CURRENT_JZVD.getPlayProgress() / 1000);
                lesson.setPlaying(true);
                index = activity.allLessons.indexOf(lesson);
            }
        }

        activity.changeUrlDialog.setLessons(activity.allLessons);
        activity.changeUrlDialog.getRecyclerView().smoothScrollToPosition(index);
        // Item taps in the dialog go to CourseItemClickListener, which receives this listener.
        activity.changeUrlDialog.getAdapter().setOnItemClickListener(new CourseItemClickListener(this));
    }
}
