package cn.dratarex.zzh.live.ykt.player;

import android.view.View;

/**
 * Share button on the full-window copy: forwards the tap to the same button of the original (embedded)
 * player, whose listener the screen has set.
 */
class YKTPlayBackShareListener implements View.OnClickListener {
    final YKTPlayBackVideoPlayer player;

    YKTPlayBackShareListener(YKTPlayBackVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (player.getShareButton() != null) {
            player.getShareButton().performClick();
        }
    }
}
