package cn.dratarex.zzh.weijian.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final CourseStatusTask owner;

    DialogDismissListener(CourseStatusTask owner) {
        this.owner = owner;
    }

    /**
     * Any dismissal, however it is triggered, allows the popup again and marks it hidden.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.activity.canShowPopup = true;
        owner.activity.popupVisible = false;
    }
}
