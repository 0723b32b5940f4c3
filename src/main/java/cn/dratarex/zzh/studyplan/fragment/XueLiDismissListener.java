/*
 * When the education popup closes, puts its highlighted row back in line with the committed
 * selection, then restores the label's idle color, swaps back to the down arrow and hides the
 * mask.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;

class XueLiDismissListener implements PopupWindow.OnDismissListener {
    final ZhuanGangTrainPlanFragment fragment;

    XueLiDismissListener(ZhuanGangTrainPlanFragment trainPlanFragment) {
        this.fragment = trainPlanFragment;
    }

    @Override
    public void onDismiss() {
        // A profession id of -1 or 0 counts as none chosen, so any pending highlight is cleared.
        // Otherwise, a committed selectedIndex that differs from pendingIndex gets its highlight
        // back, and any pending row is unselected.
        if ((fragment.selectedProfessionId == -1 || fragment.selectedProfessionId == 0) && fragment.pendingIndex != -1) {
            fragment.industryList.get(fragment.pendingIndex).setSelect(false);
            fragment.pendingIndex = -1;
            fragment.industryPopup.getAdapter().notifyDataSetChanged();
        } else if (fragment.selectedIndex > -1 && fragment.selectedIndex != fragment.pendingIndex) {
            if (fragment.pendingIndex != -1) {
                fragment.industryList.get(fragment.pendingIndex).setSelect(false);
            }
            fragment.industryList.get(fragment.selectedIndex).setSelect(true);
            fragment.industryPopup.getAdapter().notifyDataSetChanged();
        }
        fragment.binding.tvXueLi.setTextColor(ContextCompat.getColor(fragment.hostActivity, R.color.black_66));
        fragment.binding.ivXueLiArrowUp.setVisibility(View.GONE);
        fragment.binding.ivXueLiArrowDown.setVisibility(View.VISIBLE);
        fragment.binding.viewMask.setVisibility(View.GONE);
    }
}
