package cn.dratarex.zzh.teacher.activity;

import android.app.AlertDialog;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.jzvd.Jzvd;

/**
 * Player callbacks for the teacher detail video. Only a(long), d() and b() act; the others are
 * required by Jzvd.c_2 and do nothing.
 */
class TeacherDetailPlayerListener implements Jzvd.c_2 {
    final TeacherDetailActivity activity;

    TeacherDetailPlayerListener(TeacherDetailActivity teacherDetailActivity) {
        this.activity = teacherDetailActivity;
    }

    @Override
    public void a(long positionWhenPause) {
        // 非 WiFi 且尚未提示过时，暂停播放并询问是否继续
        if (!cn.jzvd.f.d(activity.activity) && !Jzvd.f_3) {
            Jzvd.k();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
            builder.setMessage(activity.getResources().getString(R.string.tips_not_wifi));
            builder.setPositiveButton(activity.getResources().getString(R.string.tips_not_wifi_confirm),
                    (dialog, which) -> {
                        dialog.dismiss();
                        // Setting this makes the check above fail on later calls, so the prompt
                        // stops appearing once the user confirms.
                        Jzvd.f_3 = true;
                        Jzvd.l();
                        activity.binding.videoPlayer.a(103);
                    });
            builder.setNegativeButton(activity.getResources().getString(R.string.tips_not_wifi_cancel),
                    (dialog, which) -> dialog.dismiss());
            builder.setOnCancelListener((dialog) -> dialog.dismiss());
            builder.create().show();
            Jzvd.k();
        }
    }

    @Override
    public void d() {
        // 播放出错时保存进度并重试，重试五次后退出页面
        if (activity.industryId >= 5) {
            activity.showToast("很抱歉，播放错误，请重新进入页面播放");
            activity.onBackPressed();
            return;
        }
        if (Jzvd.m != null && Jzvd.m.r == 2) {
            cn.jzvd.f.a(activity.activity, activity.teacherDetail.getData().getVideo(),
                    Jzvd.m.getPlayProgress());
            activity.binding.videoPlayer.a(activity.teacherDetail.getData().getVideo(), "",
                    Jzvd.m.getPlayProgress());
        } else {
            cn.jzvd.f.a(activity.activity, activity.teacherDetail.getData().getVideo(),
                    activity.binding.videoPlayer.getPlayProgress());
            activity.binding.videoPlayer.K();
        }
        activity.industryId++;
    }

    @Override
    public void b() {
        AnalyticsHelper.logEvent(activity.activity, "teacher_detail_play");
    }

    @Override
    public void a() {

    }

    @Override
    public void a(boolean isFullscreen) {

    }

    @Override
    public void c() {

    }

    @Override
    public void e() {

    } 

    @Override
    public void f() {

    }

    @Override
    public void previous() {

    }
}
