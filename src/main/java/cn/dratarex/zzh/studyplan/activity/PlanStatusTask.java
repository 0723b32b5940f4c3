package cn.dratarex.zzh.studyplan.activity;

import cn.dratarex.zzh.dialog.PlanDetailDialog;
import cn.dratarex.zzh.dialog.SimpleNoCancleDialog;
import cn.jzvd.Jzvd;

/**
 * Reacts to a status code from the server on the plan course page. "200" changes nothing; every
 * other code stops study reporting and shows a dialog.
 */
class PlanStatusTask implements Runnable {
    final PlanCourseDetailActivity activity;
    final String statusCode;
    final String message;

    PlanStatusTask(PlanCourseDetailActivity activity, String statusCode, String message) {
        this.activity = activity;
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public void run() {
        // A null statusCode matches none of the codes below, so it falls through to the default
        // branch at the end.
        if (!"200".equals(this.statusCode)) {
            if ("734".equals(this.statusCode)) {
                if (activity.changeUrlDialog != null) {
                    activity.changeUrlDialog.dismiss();
                }
                activity.leavingPage = true;
                Jzvd.backPress();
                activity.binding.videoPlayer.release();
                Jzvd.releaseAllVideos();

                // timeUpShowing stops a repeated "734" from stacking a second time-up dialog. Only
                // the dialog's callback clears it.
                if (activity.timeUpShowing) {
                    return;
                }
                // The time-up dialog is built once and reused. Its callback sets timeUsedUp and
                // clears timeUpShowing.
                if (activity.planDetailDialog == null) {
                    activity.planDetailDialog = new PlanDetailDialog(activity.activity, "您的观看允许时长已用完", "提示",
                            () -> { activity.timeUsedUp = true; activity.timeUpShowing = false; });
                }
                activity.planDetailDialog.setOnDismissListener(new DialogDismissListener(this));
                activity.currentLesson.setPalyStatus(false);
                activity.lessonAdapter.notifyDataSetChanged();
                activity.planDetailDialog.setCanceledOnTouchOutside(false);
                activity.planDetailDialog.showSafely();
                activity.timeUpShowing = true;
                // The timer is cancelled before the final report (type 2), so no upload is
                // scheduled after it. The report goes out only while the reporter is connected,
                // and the client then disconnects.
                activity.cancelUploadTimer();
                if (activity.studyReporter != null && activity.studyReporter.connected) {
                    activity.studyReporter.send(activity.buildReportJson(2));
                    activity.studyReporter.socket.disconnect();
                }
            } else if ("901".equals(this.statusCode)) {
                activity.cancelUploadTimer();
                if (activity.studyReporter != null && activity.studyReporter.connected) {
                    activity.studyReporter.send(activity.buildReportJson(2));
                    activity.studyReporter.socket.disconnect();
                }
                Jzvd.goOnPlayOnPause();
            } else if ("3411".equals(this.statusCode)) {
                activity.cancelUploadTimer();
                if (activity.studyReporter != null && activity.studyReporter.connected) {
                    activity.studyReporter.send(activity.buildReportJson(2));
                    activity.studyReporter.socket.disconnect();
                }
                activity.leavingPage = true;
                Jzvd.releaseAllVideos();
                Jzvd.CURRENT_JZVD = null;
                if (activity.cameraCountDown != null) {
                    activity.cameraCountDown.cancel();
                }
                new SimpleNoCancleDialog(activity.activity, "您的计划正在申请换课操作，暂时无法学习", "提示",
                        new PlanDetailFinishCallback(this)).showSafely();
            } else if ("3412".equals(this.statusCode)) {
                activity.cancelUploadTimer();
                if (activity.studyReporter != null && activity.studyReporter.connected) {
                    activity.studyReporter.send(activity.buildReportJson(2));
                    activity.studyReporter.socket.disconnect();
                }
                activity.leavingPage = true;
                Jzvd.releaseAllVideos();
                Jzvd.CURRENT_JZVD = null;
                if (activity.cameraCountDown != null) {
                    activity.cameraCountDown.cancel();
                }
                new SimpleNoCancleDialog(activity.activity, "您的计划正在申请重新选课操作，暂时无法学习", "提示",
                        new PlanDetailExitCallback(this)).showSafely();
            } else if ("3410".equals(this.statusCode)) {
                activity.cancelUploadTimer();
                if (activity.studyReporter != null && activity.studyReporter.connected) {
                    activity.studyReporter.send(activity.buildReportJson(2));
                    activity.studyReporter.socket.disconnect();
                }
                activity.leavingPage = true;
                Jzvd.releaseAllVideos();
                Jzvd.CURRENT_JZVD = null;
                new SimpleNoCancleDialog(activity.activity, "您的课程正在申请退款，暂时无法学习", "提示",
                        new PlanDetailCloseCallback(this)).showSafely();
            } else {
                activity.cancelUploadTimer();
                if (activity.studyReporter != null && activity.studyReporter.connected) {
                    activity.studyReporter.send(activity.buildReportJson(2));
                    activity.studyReporter.socket.disconnect();
                }
                activity.leavingPage = true;
                Jzvd.releaseAllVideos();
                Jzvd.CURRENT_JZVD = null;

                // Only this branch checks that the host activity is still alive before showing the
                // dialog. The server's message is shown as-is.
                if (activity.activity != null && !activity.activity.isDestroyed()) {
                    new SimpleNoCancleDialog(activity.activity, message, "提示",
                            new PlanDetailBackCallback(this)).showSafely();
                }
            }
        }
    }
}
