/*
 * Handles a tap on a year button in the project page's year popup, where the button id is the
 * year. Tapping the current year only closes the popup. For another year, a non-empty batch
 * selection first raises a confirm dialog whose handler completes the switch; with no selection
 * the switch happens at once.
 */
package cn.dratarex.zzh.weijian.fragment;

import android.view.View;
import android.widget.RadioButton;

import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;

class YearSwitchClickListener implements View.OnClickListener {
    final WeiJianFragment fragment;
    final RadioButton button;

    YearSwitchClickListener(WeiJianFragment fragment, RadioButton button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (fragment.year == button.getId()) {
            fragment.yearPopup.dismiss();
        } else {
            if (fragment.selectedProjects.size() > 0) {
                new SimpleTwoClickDialog(fragment.hostActivity, "切换培训年度后，将清空当前批量选择的项目", "温馨提示",
                        "取消", "确认切换", new TwoClickDialogHandler(this))
                        .showSafely();
            } else {
                fragment.year = button.getId();
                fragment.applyYearFilter();
            }
        }
    }
}
