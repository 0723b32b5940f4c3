/*
 * Runnable that, when run, sets the view's c to false and b to -1 and hides it with View.GONE,
 * which also frees its layout space.
 */
package cn.dratarex.zzh.common.loading;

import android.view.View;

/**
 * Hide Indicator Task
 */

class HideIndicatorTask implements Runnable {

    final AVLoadingIndicatorView indicator;

    HideIndicatorTask(AVLoadingIndicatorView indicator) {
        this.indicator = indicator;
    }

    @Override
    public void run() {
        indicator.c = false;
        indicator.b = -1;
        indicator.setVisibility(View.GONE);
    }
}
