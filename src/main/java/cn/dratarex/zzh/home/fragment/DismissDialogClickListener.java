/*
 * Click handler for a dialog view. It first applies the home fragment's industry selection and
 * then dismisses the dialog, so the choice is committed before the dialog closes.
 */
package cn.dratarex.zzh.home.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * 路径：cn.dratarex.zzh.home.fragment
 */
class DismissDialogClickListener implements View.OnClickListener {
    final HomeFragment fragment;
    final Dialog dialog;

    DismissDialogClickListener(HomeFragment fragment, Dialog dialog) {
        this.fragment=fragment;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        fragment.applyIndustrySelection();
        dialog.dismiss();
    }
}
