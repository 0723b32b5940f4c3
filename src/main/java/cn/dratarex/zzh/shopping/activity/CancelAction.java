/*
 * Finishes the order screen when onDone fires, with the same effect as BackAction.
 */
package cn.dratarex.zzh.shopping.activity;

import cn.dratarex.zzh.callback.SimpleCallback;

class CancelAction implements SimpleCallback {
    final ShoppingOrderActivity activity;

    CancelAction(ShoppingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.finish();
    }
}
