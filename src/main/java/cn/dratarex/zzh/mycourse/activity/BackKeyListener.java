/*
 * Dialog key listener that consumes the first press of the back key and lets every other key, and
 * any auto-repeat of back, pass through.
 */
package cn.dratarex.zzh.mycourse.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final PastYearPageListener pageListener;

    BackKeyListener(PastYearPageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent) {
        // Returning true marks the event as handled. A repeat count of 0 limits this to the
        // initial press of a held key.
        return (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0);
    }
}
