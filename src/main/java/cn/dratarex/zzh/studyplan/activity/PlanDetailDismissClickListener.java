/*
 * Click listener that dismisses the dialog it was built with; the stored activity is not used by
 * the click.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class PlanDetailDismissClickListener implements View.OnClickListener {
    final Dialog dialog;
    final Activity activity;
    PlanDetailDismissClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
