/*
 * Linear layout manager that always refuses vertical scrolling, so a list using it cannot scroll
 * on its own.
 */
package cn.dratarex.zzh.search;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollLinearLayoutManager extends LinearLayoutManager {
    @Override
    public boolean canScrollVertically() {
        return false;
    }

    NonScrollLinearLayoutManager(SearchHomeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    final SearchHomeActivity activity;
}
