/*
 * Vertical list layout manager for PlanCourseDetailActivity that refuses vertical scrolling. A
 * nested list then scrolls only with its parent container.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class PlanCourseLayoutManager extends LinearLayoutManager {
    private final PlanCourseDetailActivity activity;

    PlanCourseLayoutManager(PlanCourseDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        // Disable vertical scrolling for nested RecyclerView.
        return false;
    }
}
