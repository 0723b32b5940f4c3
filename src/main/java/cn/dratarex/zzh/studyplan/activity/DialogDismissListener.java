/*
 * On dismissal of the dialog, marks the host task's activity as having used up its time and clears
 * its time-up-showing flag.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final PlanStatusTask host;
    DialogDismissListener(PlanStatusTask host) {
        this.host = host;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        host.activity.timeUsedUp = true;
        host.activity.timeUpShowing = false;
    }
}
