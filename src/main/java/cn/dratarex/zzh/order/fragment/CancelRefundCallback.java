/*
 * When signalled done, reruns the fragment presenter's search with the fragment's current orderSn,
 * so the search uses whatever order number was last stored there.
 */
package cn.dratarex.zzh.order.fragment;

import cn.dratarex.zzh.callback.SimpleCallback;

class CancelRefundCallback implements SimpleCallback {

    final OrderFragment fragment;

    CancelRefundCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.presenter.search(fragment.orderSn);
    }
}
