/*
 * A touch listener that makes the search box focusable, focusable in touch mode and shows its
 * cursor on any touch. It returns false so the touch still reaches the view's own handling.
 */
package cn.dratarex.zzh.order.activity;

import android.view.MotionEvent;
import android.view.View;

class OrderTouchListener implements View.OnTouchListener {
    private final OrderActivity activity;

    OrderTouchListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.binding.etSearch.setFocusable(true);
        activity.binding.etSearch.setFocusableInTouchMode(true);
        activity.binding.etSearch.setCursorVisible(true);
        return false;
    }
}
