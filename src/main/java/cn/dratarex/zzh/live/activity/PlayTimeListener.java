package cn.dratarex.zzh.live.activity;

import android.app.AlertDialog;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.jzvd.Jzvd;

/**
 * Callbacks of the trial (pilot) video: off Wi-Fi the first play asks before using mobile data.
 */
class PlayTimeListener implements Jzvd.OnPlayTimeListener {
    final LiveDetailsActivity activity;

    PlayTimeListener(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayTime(long progress) {
        if (!cn.jzvd.JZUtils.isWifiConnected(activity.activity) && !Jzvd.WIFI_TIP_DIALOG_SHOWED) {
            Jzvd.goOnPlayOnPause();
            new AlertDialog.Builder(activity.activity)
                    .setMessage(activity.getResources().getString(R.string.tips_not_wifi))
                    .setPositiveButton(activity.getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
                        dialog.dismiss();
                        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                        Jzvd.goOnPlayOnResume();
                    })
                    .setNegativeButton(activity.getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> dialog.dismiss())
                    .create().show();
        }
    }

    @Override
    public void onCompletion() {
    }

    @Override
    public void onStartPlay() {
        AnalyticsHelper.logEvent(activity.activity, "live_details_trial_play");
    }

    @Override
    public void onStopPlay() {
    }

    @Override
    public void onPlayError() {
        activity.showToast("很抱歉，播放错误，请稍后重试");
    }

    @Override
    public void onShare() {
    }

    @Override
    public void onCourseList() {
    }

    @Override
    public void onNext(boolean auto) {
    }

    @Override
    public void previous() {
    }
}
