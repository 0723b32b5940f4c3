package cn.dratarex.zzh.live.activity;

import android.app.AlertDialog;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.jzvd.Jzvd;

/**
 * Callbacks of the trial (pilot) video: off Wi-Fi the first play asks before using mobile data.
 */
class PlayTimeListener implements Jzvd.c_2 {
    final LiveDetailsActivity activity;

    PlayTimeListener(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(long progress) {
        if (!cn.jzvd.f.d(activity.activity) && !Jzvd.f_3) {
            Jzvd.k();
            new AlertDialog.Builder(activity.activity)
                    .setMessage(activity.getResources().getString(R.string.tips_not_wifi))
                    .setPositiveButton(activity.getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
                        dialog.dismiss();
                        Jzvd.f_3 = true;
                        Jzvd.l();
                    })
                    .setNegativeButton(activity.getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> dialog.dismiss())
                    .create().show();
        }
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
        AnalyticsHelper.logEvent(activity.activity, "live_details_trial_play");
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        activity.showToast("很抱歉，播放错误，请稍后重试");
    }

    @Override
    public void e() {
    }

    @Override
    public void f() {
    }

    @Override
    public void a(boolean auto) {
    }

    @Override
    public void previous() {
    }
}
