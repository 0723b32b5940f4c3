package cn.dratarex.zzh.live.activity;

import android.view.View;

/**
 * Full-screen lock button: while locked the screen does not follow the sensor rotation.
 */
class LockClickListener implements com.shuyu.gsyvideoplayer.listener.LockClickListener {
    final LiveDetailsActivity activity;

    LockClickListener(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, boolean lock) {
        if (activity.orientationHelper != null) {
            activity.orientationHelper.setEnable(!lock);
        }
        activity.isLandscapeLocked = lock;
    }
}
