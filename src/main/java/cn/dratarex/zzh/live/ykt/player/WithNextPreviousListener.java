package cn.dratarex.zzh.live.ykt.player;

import android.view.View;

/**
 * Previous-lesson button on the full-window copy: forwards the tap to the same button of the original (embedded)
 * player, whose listener the screen has set.
 */
class WithNextPreviousListener implements View.OnClickListener {
    final YKTPlayBackVideoPlayerWithNext player;

    WithNextPreviousListener(YKTPlayBackVideoPlayerWithNext player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (player.getBottomPreviousButton() != null) {
            player.getBottomPreviousButton().performClick();
        }
    }
}
