/*
 * Closes the dialog it was built with when the attached view is clicked. It changes no activity
 * state, and the activity reference is only stored.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog.
 */
class PlanDetailDialogCancelListener implements View.OnClickListener {

    private final PlanDetailActivity activity;
    private final Dialog dialog;

    PlanDetailDialogCancelListener(PlanDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
