/*
 * Grid layout manager that reports it cannot scroll in either direction, so the RecyclerView never
 * scrolls its own items.
 */
package cn.dratarex.zzh.teacher.fragment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 不可滚动的GridLayoutManager
 */
class NonScrollGridLayoutManager extends GridLayoutManager {
    final TeacherCourseFragment fragment;

    NonScrollGridLayoutManager(TeacherCourseFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        // The fragment reference is only stored; neither override reads it.
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
