/*
 * A GridLayoutManager that reports no scrolling on either axis, so a RecyclerView using it does
 * not scroll its grid itself.
 */
package cn.dratarex.zzh.home.fragment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NonScrollGridLayoutManager extends GridLayoutManager{
    final HomeFragment fragment;

    NonScrollGridLayoutManager(HomeFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
