package cn.dratarex.zzh.live.activity;

import android.view.View;

/**
 * Start button of the full-screen bar: pauses a playing replay, otherwise resumes it.
 */
class StartFullButtonListener implements View.OnClickListener {
    final LiveDetailsActivity activity;

    StartFullButtonListener(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.getPlayer().isInPlayingState()) {
            activity.getPlayer().onVideoPause();
        } else {
            activity.getPlayer().onVideoResume();
        }
    }
}
