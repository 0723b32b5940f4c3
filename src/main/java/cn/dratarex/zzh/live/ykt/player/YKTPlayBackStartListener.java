package cn.dratarex.zzh.live.ykt.player;

import android.view.View;

/**
 * Start button on the full-window copy: forwards the tap to the same button of the original (embedded)
 * player, whose listener the screen has set.
 */
class YKTPlayBackStartListener implements View.OnClickListener {
    final YKTPlayBackVideoPlayer player;

    YKTPlayBackStartListener(YKTPlayBackVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (player.getBottomStartButton() != null) {
            player.getBottomStartButton().performClick();
        }
    }
}
