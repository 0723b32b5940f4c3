/*
 * GridLayoutManager that reports false for both scroll directions, so its RecyclerView will not
 * scroll the course grid it lays out.
 */
package cn.dratarex.zzh.home.fragment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NonScrollableCourseLayoutManager extends GridLayoutManager {
    final HomeCourseFragment fragment;

    NonScrollableCourseLayoutManager(HomeCourseFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        this.fragment=fragment;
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
