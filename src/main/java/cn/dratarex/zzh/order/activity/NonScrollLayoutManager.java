/*
 * A linear layout manager that refuses vertical scrolling, so a RecyclerView using it leaves
 * scrolling to its enclosing container.
 */
package cn.dratarex.zzh.order.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollLayoutManager extends LinearLayoutManager {

    private final OrderBKDetailsActivity activity;

    NonScrollLayoutManager(OrderBKDetailsActivity orderBKDetailsActivity, Context context) {
        super(context);
        activity = orderBKDetailsActivity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
