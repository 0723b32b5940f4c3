package cn.dratarex.zzh.live.ykt.player;

import android.view.View;

/**
 * Start button on the full-window copy: forwards the tap to the same button of the original (embedded)
 * player, whose listener the screen has set.
 */
class WithNextStartListener implements View.OnClickListener {
    final YKTPlayBackVideoPlayerWithNext player;

    WithNextStartListener(YKTPlayBackVideoPlayerWithNext player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (player.getBottomStartButton() != null) {
            player.getBottomStartButton().performClick();
        }
    }
}
