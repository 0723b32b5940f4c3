/*
 * Player listener for VideoHomeActivity. On each progress tick off Wi-Fi, it pauses and asks once
 * before continuing. On a play error, it saves progress and reloads the video from that point. Its
 * other callbacks do nothing.
 */
package cn.dratarex.zzh.home;

import android.app.AlertDialog;

import cn.dratarex.app.MyJzvdStd;
import cn.dratarex.app.R;
import cn.jzvd.Jzvd;
import cn.jzvd.JZUtils;

class VideoPlayCallback implements Jzvd.OnPlayTimeListener {

    final VideoHomeActivity activity;

    VideoPlayCallback(VideoHomeActivity videoHomeActivity) {
        this.activity = videoHomeActivity;
    }

    @Override
    public void onPlayTime(long progress) {
        // Checked on every progress tick, so leaving Wi-Fi mid-playback triggers the prompt.
        if (!JZUtils.isWifiConnected(activity.activity)) {
            // 尚未提示过时暂停播放并弹出非WiFi提示
            if (!Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                Jzvd.goOnPlayOnPause();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                builder.setMessage(activity.getResources().getString(R.string.tips_not_wifi));
                builder.setPositiveButton(activity.getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
                    dialog.dismiss();
                    // Setting the flag before resuming stops the prompt from reappearing on the
                    // next tick.
                    Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                    Jzvd.goOnPlayOnResume();
                    activity.binding.videoPlayer.onEvent(103);
                });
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
    public void onStopPlay() {

    }

    @Override
    public void onShare() {

    }

    @Override
    public void onPlayError() {
        // Uses the player in Jzvd.CURRENT_JZVD while it is full screen, otherwise the layout's player. Either way
        // the current progress is saved and playback restarts from it.
        final Jzvd player = Jzvd.CURRENT_JZVD;
        if (player != null && player.currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            JZUtils.saveProgress(activity.activity, "http://media.example/video/intro_1.mp4", player.getPlayProgress());
            activity.binding.videoPlayer.changeUrl("http://media.example/video/intro_1.mp4", "", Jzvd.CURRENT_JZVD.getPlayProgress());
        } else {
            MyJzvdStd videoPlayer = activity.binding.videoPlayer;
            JZUtils.saveProgress(activity.activity, "http://media.example/video/intro_1.mp4", videoPlayer.getPlayProgress());
            videoPlayer.changeUrl("http://media.example/video/intro_1.mp4", "", videoPlayer.getPlayProgress());
        }
    }

    @Override
    public void onCourseList() {

    }

    @Override
    public void onStartPlay() {

    }

    @Override
    public void onCompletion() {

    }

    @Override
    public void onNext(boolean auto) {

    }
}
