/*
 * Linear layout manager for OrderPayDetailsActivity that reports it cannot scroll vertically, so
 * drags never scroll the list it manages.
 */
package cn.dratarex.zzh.order.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollLayoutManager2 extends LinearLayoutManager {
    final OrderPayDetailsActivity activity;

    NonScrollLayoutManager2(OrderPayDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
