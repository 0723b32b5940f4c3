/*
 * Click listener that only dismisses the popup it was built with; PopupWindow.dismiss still runs
 * any dismiss listener set on that popup.
 */
package cn.dratarex.zzh.teacher;

import android.view.View;
import android.widget.PopupWindow;

class PopupCloseListener implements View.OnClickListener {
    final TeacherListActivity activity;
    final PopupWindow popupWindow;

    PopupCloseListener(TeacherListActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }
    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
