/*
 * When a popup closes, resets the title view unless titleSelectedFlag is set. It then clears
 * titleCleared and hides dimView.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final JPKChildFragment fragment;

    PopupDismissListener(JPKChildFragment fragment) { this.fragment = fragment; }

    @Override
    public void onDismiss() {
        if (!fragment.titleSelectedFlag) {
            fragment.resetTitleView();
        }
        fragment.titleCleared = false;
        fragment.binding.dimView.setVisibility(View.GONE);
    }
}
