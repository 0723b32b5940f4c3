/*
 * Handles a tap by starting ImageActivity's exit animation with a FinishActivityRunnable, unless
 * ClickUtil reports the tap as a fast repeat.
 */
package cn.dratarex.zzh.activity;

import android.view.View;

import cn.dratarex.zzh.common.util.ClickUtil;

class ImageClickListener implements View.OnClickListener {
    final ImageActivity activity;

    ImageClickListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!ClickUtil.isFastClick()) {
            activity.playExitAnimation(new FinishActivityRunnable(this));
        }
    }
}
