package cn.dratarex.zzh.live.ykt.player;

import android.view.View;

/**
 * Share button on the full-window copy: forwards the tap to the same button of the original (embedded)
 * player, whose listener the screen has set.
 */
class WithNextShareListener implements View.OnClickListener {
    final YKTPlayBackVideoPlayerWithNext player;

    WithNextShareListener(YKTPlayBackVideoPlayerWithNext player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (player.getShareButton() != null) {
            player.getShareButton().performClick();
        }
    }
}
