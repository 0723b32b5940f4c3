/*
 * Grid layout manager that reports it cannot scroll in either direction, so the RecyclerView using
 * it never scrolls and keeps its teacher cells in a fixed grid.
 */
package cn.dratarex.zzh.home.fragment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class TeacherGridLayoutManager extends GridLayoutManager {
    final HomeFragment fragment;

     TeacherGridLayoutManager(HomeFragment homeFragment, Context context, int spanCount) {
        super(context, spanCount);
        fragment = homeFragment;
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
