package cn.dratarex.zzh.weijian.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final CourseStatusTask owner;

    DialogDismissListener(CourseStatusTask owner) {
        this.owner = owner;
    }

    /**
     * Any dismissal, however it is triggered, marks the watch time as used up and the time-up dialog as no longer showing.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.activity.trialEnded = true;
        owner.activity.planDialogShowing = false;
    }
}
