package cn.dratarex.zzh.home;

import android.app.AlertDialog;

import cn.dratarex.app.MyJzvdStd;
import cn.dratarex.app.R;
import cn.jzvd.Jzvd;
import cn.jzvd.f;

class VideoPlayCallback implements Jzvd.c_2 {

    final VideoHomeActivity activity;

    VideoPlayCallback(VideoHomeActivity videoHomeActivity) {
        this.activity = videoHomeActivity;
    }

    @Override
    public void a(long allWatchTime) {
        if (!f.d(activity.activity)) {
            // 尚未提示过时暂停播放并弹出非WiFi提示
            if (!Jzvd.f_3) {
                Jzvd.k();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                builder.setMessage(activity.getResources().getString(R.string.tips_not_wifi));
                builder.setPositiveButton(activity.getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
                    dialog.dismiss();
                    // The flag is set before playback resumes, so this prompt is not shown again.
                    Jzvd.f_3 = true;
                    Jzvd.l();
                    activity.binding.videoPlayer.a(103);
                });
                // Cancel only dismisses the dialog. Playback stays paused and the flag stays
                // unset, so the prompt can appear again the next time this fires.
                builder.setNegativeButton(activity.getResources().getString(R.string.tips_not_wifi_cancel),
                        (dialog, which) -> dialog.dismiss());
                builder.setOnCancelListener(dialog -> dialog.dismiss());
                builder.create().show();
            }
        }
    }

    @Override
    public void previous() {

    }

    @Override
    public void c() {

    }

    @Override
    public void e() {

    }

    @Override
    public void d() {
        // Uses the player in Jzvd.m when its r equals 2, otherwise the layout's player. Either way
        // the current progress is saved and playback restarts from it.
        final Jzvd player = Jzvd.m;
        if (player != null && player.r == 2) {
            f.a(activity.activity, "http://media.example/video/intro_1.mp4", player.getPlayProgress());
            activity.binding.videoPlayer.a("http://media.example/video/intro_1.mp4", "", Jzvd.m.getPlayProgress());
        } else {
            MyJzvdStd videoPlayer = activity.binding.videoPlayer;
            f.a(activity.activity, "http://media.example/video/intro_1.mp4", videoPlayer.getPlayProgress());
            videoPlayer.a("http://media.example/video/intro_1.mp4", "", videoPlayer.getPlayProgress());
        }
    }

    @Override
    public void f() {

    }

    @Override
    public void b() {

    }

    @Override
    public void a() {

    }

    @Override
    public void a(boolean rotatable) {

    }
}
