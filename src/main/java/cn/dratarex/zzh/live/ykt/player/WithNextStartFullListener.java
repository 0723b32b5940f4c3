package cn.dratarex.zzh.live.ykt.player;

import android.view.View;

/**
 * Full-screen start button on the full-window copy: forwards the tap to the same button of the original (embedded)
 * player, whose listener the screen has set.
 */
class WithNextStartFullListener implements View.OnClickListener {
    final YKTPlayBackVideoPlayerWithNext player;

    WithNextStartFullListener(YKTPlayBackVideoPlayerWithNext player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (player.getBottomStartFullButton() != null) {
            player.getBottomStartFullButton().performClick();
        }
    }
}
