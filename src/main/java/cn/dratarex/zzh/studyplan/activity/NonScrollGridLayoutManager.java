/*
 * Grid layout manager that refuses vertical scrolling, so a RecyclerView laid out with it never
 * scrolls vertically on its own.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NonScrollGridLayoutManager extends GridLayoutManager {
    final PlanCourseDetailActivity activity;
    NonScrollGridLayoutManager(PlanCourseDetailActivity activity, Context context, int spanCount) {
        super(context, spanCount);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() { // 禁止滑动
        return false;
    }
}
