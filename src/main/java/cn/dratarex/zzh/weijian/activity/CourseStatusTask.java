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
        // Status "200" and any code not listed below do nothing.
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
        if (activity.currentDialog != null) activity.currentDialog.dismiss();
        activity.binding.videoPlayer.c();
        activity.binding.videoPlayer.D();
        Jzvd.E();

        // The player calls above run on every "734", but this flag keeps a second notice from
        // stacking on one already showing; only the confirm callback clears it.
        if (activity.timeUpDialogShowing) return;

        // The dialog is built once and reused; later calls only re-attach a fresh dismiss
        // listener.
        if (activity.timeUpDialog == null) {
            activity.timeUpDialog = new PlanDetailDialog(activity.context, "您的观看允许时长已用完", "提示",
                    () -> {
                        activity.timeUpConfirmed = true;
                        activity.timeUpDialogShowing = false;
                    }
            );
        }
        activity.timeUpDialog.setOnDismissListener(new TimeUpDialogDismissListener(this));
        activity.playingItem.setPalyStatus(false);
        activity.courseAdapter.notifyDataSetChanged();
        activity.timeUpDialog.setCanceledOnTouchOutside(false);
        activity.timeUpDialog.showSafely();
        activity.timeUpDialogShowing = true;
        activity.stopStudy();

        // The final report is sent before the channel closes, and only when a reporter exists and
        // is still active.
        if (activity.reporter != null && activity.reporter.active) {
            activity.reporter.send(activity.buildMessage(2));
            activity.reporter.channel.close();
        }
    }

    private void handlePlanNeedStudy() {
        activity.stopStudy();
        if (activity.reporter != null && activity.reporter.active) {
            activity.reporter.send(activity.buildMessage(2));
            activity.reporter.channel.close();
        }
        activity.binding.videoPlayer.k();
    }

    private void handleReplacingCourse() {
        activity.stopStudy();
        if (activity.reporter != null && activity.reporter.active) {
            activity.reporter.send(activity.buildMessage(2));
            activity.reporter.channel.close();
        }
        Jzvd.E();
        // Cleared after the static call so the shared player reference does not outlive this
        // course.
        Jzvd.m = null;
        new SimpleNoCancleDialog(activity.context, "您的计划正在申请换课操作，暂时无法学习", "提示"
                , new ReplacingCourseDialogListener(this)
        ).showSafely();
    }

    private void handleReserve() {
        activity.stopStudy();
        if (activity.reporter != null && activity.reporter.active) {
            activity.reporter.send(activity.buildMessage(2));
            activity.reporter.channel.close();
        }
        Jzvd.E();
        Jzvd.m = null;
        new SimpleNoCancleDialog(activity.context, "您的计划正在申请重新选课操作，暂时无法学习", "提示"
                , new ReselectCourseDialogListener(this)
        ).showSafely();
    }

    /**
     * Code "3410" leads here and shows the refund notice.
     */
    private void handleException() {
        activity.stopStudy();
        if (activity.reporter != null && activity.reporter.active) {
            activity.reporter.send(activity.buildMessage(2));
            activity.reporter.channel.close();
        }
        Jzvd.E();
        Jzvd.m = null;
        new SimpleNoCancleDialog(activity.context, "您的课程正在申请退款，暂时无法学习", "提示"
                , new RefundDialogListener(this)
        ).showSafely();
    }
}
