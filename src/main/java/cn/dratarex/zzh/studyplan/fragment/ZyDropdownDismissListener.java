/*
 * When the class-mark dropdown closes while classMarkChecked is unset, the class-mark checkbox is
 * unchecked and goes back to its idle color and down arrow. The dim mask is hidden in every case.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;

class ZyDropdownDismissListener implements PopupWindow.OnDismissListener {
    final ZyFragment fragment;

    ZyDropdownDismissListener(ZyFragment zyFragment) {
        this.fragment = zyFragment;
    }

    @Override
    public void onDismiss() {
        if (!fragment.classMarkChecked) {
            fragment.binding.cbClassMark.setTextColor(ContextCompat.getColor(fragment.hostActivity, R.color.black_66));
            fragment.binding.ivClassMarkUp.setVisibility(View.GONE);
            fragment.binding.ivClassMarkDown.setVisibility(View.VISIBLE);
            fragment.binding.cbClassMark.setChecked(false);
        }
        fragment.binding.viewMask.setVisibility(View.GONE);
    }
}
