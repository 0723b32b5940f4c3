/*
 * Grid layout manager for NewTrainPlanDetailActivity with vertical scrolling turned off. A nested
 * grid then leaves vertical scrolling to its scrolling parent.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NewTrainPlanSpanLayoutManager extends GridLayoutManager {
    private final NewTrainPlanDetailActivity activity;

    NewTrainPlanSpanLayoutManager(NewTrainPlanDetailActivity activity, Context context, int spanCount) {
        // spanCount is handed straight to GridLayoutManager as the column count.
        super(context, spanCount);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        // Disable vertical scrolling for nested grid.
        return false;
    }
}
