package cn.dratarex.zzh.live.activity;

import android.view.View;

import cn.dratarex.zzh.common.util.KeyboardUtils;

/**
 * Full-screen button of the replay player: turns to landscape and opens the full-window player.
 */
class FullScreenListener implements View.OnClickListener {
    final LiveDetailsActivity activity;

    FullScreenListener(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideSoftInput(activity.activity);
        activity.orientationHelper.resolveByClick();
        activity.binding.videoPlayerNext.startWindowFullscreen(activity.activity, true, true);
    }
}
