package cn.dratarex.zzh.live.ykt.player;

import android.view.View;

/**
 * All-lessons button on the full-window copy: forwards the tap to the same button of the original (embedded)
 * player, whose listener the screen has set.
 */
class WithNextAllCourseListener implements View.OnClickListener {
    final YKTPlayBackVideoPlayerWithNext player;

    WithNextAllCourseListener(YKTPlayBackVideoPlayerWithNext player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (player.getAllCourse() != null) {
            player.getAllCourse().performClick();
        }
    }
}
