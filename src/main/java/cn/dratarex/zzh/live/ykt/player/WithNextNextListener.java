package cn.dratarex.zzh.live.ykt.player;

import android.view.View;

/**
 * Next-lesson button on the full-window copy: forwards the tap to the same button of the original (embedded)
 * player, whose listener the screen has set.
 */
class WithNextNextListener implements View.OnClickListener {
    final YKTPlayBackVideoPlayerWithNext player;

    WithNextNextListener(YKTPlayBackVideoPlayerWithNext player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (player.getBottomNextButton() != null) {
            player.getBottomNextButton().performClick();
        }
    }
}
