/*
 * Applies the home fragment's industry selection whenever the dialog this listener is attached to
 * is dismissed.
 */
package cn.dratarex.zzh.home.fragment;

import android.content.DialogInterface;

class HomeDialogDismissListener implements DialogInterface.OnDismissListener {
    final HomeFragment fragment;

    HomeDialogDismissListener(HomeFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.applyIndustrySelection();
    }
}
