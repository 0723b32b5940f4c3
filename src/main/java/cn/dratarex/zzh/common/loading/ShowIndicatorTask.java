/*
 * Runnable that sets the view's d to false and, only when e is false, stores the current time in b
 * and makes the view visible.
 */
package cn.dratarex.zzh.common.loading;

import android.view.View;

/**
 * Show Indicator Task
 */

class ShowIndicatorTask implements Runnable {

    final AVLoadingIndicatorView indicator;

    ShowIndicatorTask(AVLoadingIndicatorView indicator) {
        this.indicator = indicator;
    }

    @Override
    public void run() {
        indicator.d = false;
        if (!indicator.e) {
            indicator.b = System.currentTimeMillis();
            indicator.setVisibility(View.VISIBLE);
        }
    }
}
