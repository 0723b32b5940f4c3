/*
 * A click handler that makes the cursor in the order screen's search box visible again.
 */
package cn.dratarex.zzh.order.activity;

import android.view.View;

class OrderClickListener implements View.OnClickListener {
    private final OrderActivity activity;

    OrderClickListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.etSearch.setCursorVisible(true);
    }
}
