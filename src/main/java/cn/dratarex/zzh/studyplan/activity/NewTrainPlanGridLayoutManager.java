/*
 * Grid layout manager for NewTrainPlanDetailActivity that always reports it cannot scroll
 * vertically. Its items then move only with the enclosing scroll container.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Disables vertical scrolling for nested grid.
 */
class NewTrainPlanGridLayoutManager extends GridLayoutManager {

    private final NewTrainPlanDetailActivity activity;

    NewTrainPlanGridLayoutManager(NewTrainPlanDetailActivity activity, Context context,
                                  int spanCount) {
        // spanCount is handed straight to GridLayoutManager as the column count.
        super(context, spanCount);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
