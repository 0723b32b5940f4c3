/*
 * Forwards clicks to the given player's fullScreenListener, read at click time, and does nothing
 * when that listener is null.
 */
package cn.dratarex.app;

import android.view.View;

class FeedBackClickListener implements View.OnClickListener {
    final MyADVideoPlayer player;

    FeedBackClickListener(MyADVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (player.fullScreenListener != null) {
            player.fullScreenListener.onClick(v);
        }
    }
}
