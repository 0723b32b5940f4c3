/*
 * Vertical linear layout manager that refuses vertical scrolling, so a RecyclerView using it never
 * scrolls its items vertically by itself.
 */
package cn.dratarex.zzh.shopping.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollLayoutManager extends LinearLayoutManager {
    final ShoppingOrderActivity activity;

    NonScrollLayoutManager(ShoppingOrderActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
