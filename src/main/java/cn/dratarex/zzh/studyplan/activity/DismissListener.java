/*
 * When the dialog it listens to closes, sets timeUsedUp and clears timeUpShowing. The activity
 * then treats study time as spent and the prompt as no longer on screen.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {
    final PlanCourseDetailActivity activity;

    DismissListener(PlanCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.timeUsedUp = true;
        activity.timeUpShowing = false;
    }
}
