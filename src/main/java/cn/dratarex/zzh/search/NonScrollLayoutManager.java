/*
 * Linear layout manager for SearchHomeActivity that reports it cannot scroll vertically, so a
 * RecyclerView using it never scrolls vertically on its own.
 */
package cn.dratarex.zzh.search;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollLayoutManager extends LinearLayoutManager {
    final SearchHomeActivity activity;

    NonScrollLayoutManager(SearchHomeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
