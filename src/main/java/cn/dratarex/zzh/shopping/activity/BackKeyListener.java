/*
 * Dialog key listener for the cart screen that swallows back presses.
 */
package cn.dratarex.zzh.shopping.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final ShoppingCarActivity activity;

    BackKeyListener(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back events with a zero repeat count return true, so the dialog never handles them;
        // other keys and repeated events fall through.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }
}
