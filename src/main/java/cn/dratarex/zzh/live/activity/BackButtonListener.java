package cn.dratarex.zzh.live.activity;

import android.view.View;

/**
 * Back arrow on the replay player: leaves full screen when it is shown, otherwise behaves like
 * the system back key.
 */
class BackButtonListener implements View.OnClickListener {
    final LiveDetailsActivity activity;

    BackButtonListener(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
