/*
 * Runs when the industry popup closes: it asks the activity to apply the chosen industry, then
 * hides the activity's mask view.
 */
package cn.dratarex.zzh.teacher;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final TeacherListActivity activity;

    PopupDismissListener(TeacherListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onDismiss() {
        activity.applySelectedIndustry();
        activity.binding.viewMask.setVisibility(View.GONE);
    }
}
