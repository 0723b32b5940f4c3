/*
 * Dismisses the dialog passed to its constructor when the view is clicked; onClick reads no
 * activity state.
 */
package cn.dratarex.zzh.classicalcourse.activity;

import android.app.Dialog;
import android.view.View;

// Click action that only closes the given dialog.
class DismissDialogClickListener implements View.OnClickListener {
    final GoodCourseDetailsActivity activity;
    final Dialog dialog;

    DismissDialogClickListener(GoodCourseDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
