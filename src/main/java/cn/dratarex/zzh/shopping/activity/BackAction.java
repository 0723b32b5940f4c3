/*
 * Closes the order screen by finishing the activity when the callback it is handed reports
 * completion.
 */
package cn.dratarex.zzh.shopping.activity;

import cn.dratarex.zzh.callback.SimpleCallback;

class BackAction implements SimpleCallback {
    final ShoppingOrderActivity activity;

    BackAction(ShoppingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.finish();
    }
}
