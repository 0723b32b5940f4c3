/*
 * Click handler that finishes the held OrderPayDetailsActivity, so tapping the attached view
 * closes that screen.
 */
package cn.dratarex.zzh.order.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final OrderPayDetailsActivity activity;

    BackClickListener(OrderPayDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
