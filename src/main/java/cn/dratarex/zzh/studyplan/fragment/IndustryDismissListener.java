/*
 * Reconciles the industry popup's highlighted row with the committed one when the popup closes,
 * then hides the mask and refreshes the industry label style through ZyFragment.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.view.View;
import android.widget.PopupWindow;

class IndustryDismissListener implements PopupWindow.OnDismissListener {
    final ZyFragment fragment;

    IndustryDismissListener(ZyFragment zyFragment) {
        this.fragment = zyFragment;
    }

    @Override
    public void onDismiss() {
        // If no industry id is set, a pending highlight is cleared. Otherwise, if a committed
        // position differs from the highlighted one, the highlight moves back to it; e.g.
        // highlighted 3 and committed 1 leaves only row 1 selected.
        if (fragment.industryId == -1 && fragment.industryPosition != -1) {
            fragment.industryList.get(fragment.industryPosition).setSelect(false);
            fragment.industryPosition = -1;
            fragment.industryPopup.getAdapter().notifyDataSetChanged();
        } else if (fragment.selectedIndustryPosition > -1 && fragment.selectedIndustryPosition != fragment.industryPosition) {
            if (fragment.industryPosition != -1) {
                fragment.industryList.get(fragment.industryPosition).setSelect(false);
            }
            fragment.industryList.get(fragment.selectedIndustryPosition).setSelect(true);
            fragment.industryPopup.getAdapter().notifyDataSetChanged();
        }
        fragment.binding.viewMask.setVisibility(View.GONE);
        fragment.updateIndustryTextStyle();
    }
}
