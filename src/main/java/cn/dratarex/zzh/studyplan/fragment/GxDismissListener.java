/*
 * Restores the GxFragment classify state when its popup closes: an unconfirmed choice resets the
 * classify button, the reset flag is cleared and the mask is hidden.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.view.View;
import android.widget.PopupWindow;

class GxDismissListener implements PopupWindow.OnDismissListener {
    final GxFragment fragment;

    GxDismissListener(GxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        if (!fragment.classifyConfirmed) {
            fragment.resetClassifyButton();
        }
        fragment.classifyReset = false;
        fragment.binding.maskView.setVisibility(View.GONE);
    }
}
