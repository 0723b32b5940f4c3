package cn.dratarex.zzh.order.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout of the course rows inside one order card; the rows never scroll on their own, so the
 * order list scrolls as a whole.
 */
class OrderLinearLayoutManager extends LinearLayoutManager {
    final MyOrderAdapter adapter;

    OrderLinearLayoutManager(MyOrderAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
