/*
 * Grid layout manager for NewTrainPlanDetailActivity that refuses vertical scrolling. A grid
 * nested in a scrolling parent then leaves vertical scrolling to that parent.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NewTrainPlanColumnLayoutManager extends GridLayoutManager {
    private final NewTrainPlanDetailActivity activity;

    NewTrainPlanColumnLayoutManager(NewTrainPlanDetailActivity activity, Context context, int spanCount) {
        // spanCount is handed straight to GridLayoutManager as the number of columns.
        super(context, spanCount);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        // Disable vertical scrolling for nested grid.
        return false;
    }
}
