/*
 * GridLayoutManager that reports false for both horizontal and vertical scrolling, so its
 * RecyclerView will not scroll the grid it lays out for the zykm fragment.
 */
package cn.dratarex.zzh.home.fragment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 路径：cn.dratarex.zzh.home.fragment
 */
class NonScrollableZykmLayoutManager extends GridLayoutManager {
    final FragmentHuNanZYKM zykm;

    NonScrollableZykmLayoutManager(FragmentHuNanZYKM zykm, Context context, int spanCount) {
        super(context, spanCount);
        this.zykm=zykm;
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
