/*
 * When the popup closes, resets the title filter through ZyFragment.resetTitleFilter unless
 * titleChecked is set, and always hides the mask view.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.view.View;
import android.widget.PopupWindow;

class ZyPopupDismissListener implements PopupWindow.OnDismissListener {
    final ZyFragment fragment;

    ZyPopupDismissListener(ZyFragment zyFragment) {
        this.fragment = zyFragment;
    }

    @Override
    public void onDismiss() {
        if (!fragment.titleChecked) {
            fragment.resetTitleFilter();
        }
        fragment.binding.viewMask.setVisibility(View.GONE);
    }
}
