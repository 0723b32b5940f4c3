/*
 * Vertical list layout manager for PlanDetailActivity that always refuses vertical scrolling. A
 * nested list then grows with its content and scrolls with its parent.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Disables vertical scrolling for nested list.
 */
class PlanDetailLayoutManager extends LinearLayoutManager {

    private final PlanDetailActivity activity;

    PlanDetailLayoutManager(PlanDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
