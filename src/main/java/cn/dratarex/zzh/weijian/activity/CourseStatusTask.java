/*
 * Reacts to one server status code on the course detail screen and runs as a Runnable. Code "200"
 * and unknown codes do nothing. Each of the five handled codes cancels the page timer and, when
 * the socket is connected, sends the message built with argument 2 and then disconnects. Code 734
 * tears down the player and shows one reusable time-used-up dialog; 901 only pauses playback.
 * Codes 3411, 3412 and 3410 release every video and show a non-cancellable notice with its own
 * exit callback.
 */
package cn.dratarex.zzh.weijian.activity;

import cn.dratarex.zzh.dialog.PlanDetailDialog;
import cn.dratarex.zzh.dialog.SimpleNoCancleDialog;
import cn.jzvd.Jzvd;

/**
 * 课程状态任务类
 */
class CourseStatusTask implements Runnable {
    final WeiJianProjectCourseDetailActivity activity;
    final String statusCode;

    CourseStatusTask(WeiJianProjectCourseDetailActivity activity, String statusCode) {
        this.activity = activity;
        this.statusCode = statusCode;
    }

    @Override
    public void run() {
        // equals is called on the literal, so a null statusCode matches no branch and the task
        // does nothing.
        if ("200".equals(statusCode)) return;

        if ("734".equals(statusCode)) {
            handleLearningTimeExpired();
        } else if ("901".equals(statusCode)) {
            handlePlanNeedStudy();
        } else if ("3411".equals(statusCode)) {
            handleReplacingCourse();
        } else if ("3412".equals(statusCode)) {
            handleReserve();
        } else if ("3410".equals(statusCode)) {
            handleException();
        }
    }

    // Stops playback and shows the "viewing time used up" notice once
    private void handleLearningTimeExpired() {
        // Teardown runs before the showing check, so a repeated 734 still stops playback even
        // while the notice is already open.
        if (activity.changeCourseUrlDialog != null) activity.changeCourseUrlDialog.dismiss();
        activity.binding.videoPlayer.backPress();
        activity.binding.videoPlayer.release();
        Jzvd.releaseAllVideos();

        // planDialogShowing keeps a second notice from stacking; it is set true after showing, and
        // the dialog callback sets it false.
        if (activity.planDialogShowing) return;

        // The dialog is built once and kept on the activity, so later 734 codes reuse it.
        if (activity.planDetailDialog == null) {
            activity.planDetailDialog = new PlanDetailDialog(activity.activity, "您的观看允许时长已用完", "提示",
                    () -> {
                        activity.trialEnded = true;
                        activity.planDialogShowing = false;
                    }
            );
        }
        activity.planDetailDialog.setOnDismissListener(new DialogDismissListener(this));
        activity.currentLesson.setPalyStatus(false);
        activity.planAdapter.notifyDataSetChanged();
        activity.planDetailDialog.setCanceledOnTouchOutside(false);
        activity.planDetailDialog.showSafely();
        activity.planDialogShowing = true;
        activity.cancelPageTimer();

        if (activity.socketManager != null && activity.socketManager.connected) {
            activity.socketManager.send(activity.buildSocketMessage(2));
            activity.socketManager.socket.disconnect();
        }
    }

    private void handlePlanNeedStudy() {
        activity.cancelPageTimer();
        if (activity.socketManager != null && activity.socketManager.connected) {
            activity.socketManager.send(activity.buildSocketMessage(2));
            activity.socketManager.socket.disconnect();
        }
        // Unlike the other handled codes, 901 keeps the player and shows no dialog; it only
        // pauses.
        activity.binding.videoPlayer.goOnPlayOnPause();
    }

    private void handleReplacingCourse() {
        activity.cancelPageTimer();
        if (activity.socketManager != null && activity.socketManager.connected) {
            activity.socketManager.send(activity.buildSocketMessage(2));
            activity.socketManager.socket.disconnect();
        }
        Jzvd.releaseAllVideos();
        // Clearing the static current player after the release leaves no stale reference for later
        // Jzvd calls.
        Jzvd.CURRENT_JZVD = null;
        new SimpleNoCancleDialog(activity.activity, "您的计划正在申请换课操作，暂时无法学习", "提示"
                , new PlanExitCallbackA(this)
        ).showSafely();
    }

    private void handleReserve() {
        activity.cancelPageTimer();
        if (activity.socketManager != null && activity.socketManager.connected) {
            activity.socketManager.send(activity.buildSocketMessage(2));
            activity.socketManager.socket.disconnect();
        }
        Jzvd.releaseAllVideos();
        Jzvd.CURRENT_JZVD = null;
        new SimpleNoCancleDialog(activity.activity, "您的计划正在申请重新选课操作，暂时无法学习", "提示"
                , new PlanExitCallbackB(this)
        ).showSafely();
    }

    private void handleException() {
        activity.cancelPageTimer();
        if (activity.socketManager != null && activity.socketManager.connected) {
            activity.socketManager.send(activity.buildSocketMessage(2));
            activity.socketManager.socket.disconnect();
        }
        Jzvd.releaseAllVideos();
        Jzvd.CURRENT_JZVD = null;
        new SimpleNoCancleDialog(activity.activity, "您的课程正在申请退款，暂时无法学习", "提示"
                , new PlanExitCallbackC(this)
        ).showSafely();
    }
}
