/*
 * Handles a tap in the industry popup by copying the adapter's checked item into the activity's
 * filter state, flagging a pending scroll and closing the popup.
 */
package cn.dratarex.zzh.teacher;

import android.view.View;
import android.widget.PopupWindow;

import cn.dratarex.zzh.teacher.adapter.IndustrycTeacherAdapter;

class IndustryPickListener implements IndustrycTeacherAdapter.OnChannelItemClickListener {
    final TeacherListActivity activity;
    final PopupWindow popupWindow;

    IndustryPickListener(TeacherListActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }
    @Override
    public void onItemClick(View v, int position) {
        // Stored one higher than the checked adapter index, so the first list item gives 1; the id
        // lookup below uses the raw index.
        activity.industryPosition = activity.industryAdapter.getCheckedPosition() + 1;
        activity.industryId = activity.industries.get(activity.industryAdapter.getCheckedPosition()).getId();
        activity.pendingScroll = true;
        popupWindow.dismiss();
    }
}
