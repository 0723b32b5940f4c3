/*
 * Dismisses the dialog given at construction on any click of the attached view. It leaves the
 * activity's state untouched, and the activity reference is only stored.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog.
 */
class PlanDetailDialogDismissListener implements View.OnClickListener {

    private final PlanDetailActivity activity;
    private final Dialog dialog;

    PlanDetailDialogDismissListener(PlanDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
