/*
 * Opens the plan information dialog on PlanDetailActivity whenever the attached view is clicked,
 * keeping no state of its own.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.view.View;

/**
 * Opens the plan info dialog.
 */
class PlanDetailClickListener implements View.OnClickListener {

    private final PlanDetailActivity activity;

    PlanDetailClickListener(PlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPlanInfoDialog();
    }
}
