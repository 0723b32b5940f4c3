/*
 * Click listener that dismisses the dialog passed at construction; the PlanCourseDetailActivity
 * reference is kept, but a click acts only on the dialog.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.app.Dialog;
import android.view.View;

class PlanCourseDetailDismissListener implements View.OnClickListener {
    final Dialog dialog;
    final PlanCourseDetailActivity activity;
    PlanCourseDetailDismissListener(PlanCourseDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
