/*
 * Intercepts the back key on a dialog, applying the home fragment's industry selection and then
 * dismissing the dialog itself.
 */
package cn.dratarex.zzh.home.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

class HomeDialogKeyListener implements DialogInterface.OnKeyListener {
    final HomeFragment fragment;

    HomeDialogKeyListener(HomeFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // A repeat count of 0 limits this to the first event of a held key. Returning true
        // consumes the event so the default back handling does not also run, while any other key
        // returns false and passes through.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            fragment.applyIndustrySelection();
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
