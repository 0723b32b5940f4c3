package cn.dratarex.zzh.live.activity;

import android.view.View;

/**
 * Small start button under the replay: pauses a playing replay, otherwise resumes it.
 */
class StartButtonListener implements View.OnClickListener {
    final LiveDetailsActivity activity;

    StartButtonListener(LiveDetailsActivity activity) {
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
