/*
 * Sends the getData() of the loadOrderDetail response to showPayDetails and sends errors to
 * onError. Neither path checks for a null view, so the view must still be set.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.common.model.OrderPayDetails;
import cn.dratarex.course.data.RxHelper;

class PayDetailsCallback implements RxHelper.ResultCallback<OrderPayDetails> {
    final OrderInvoicePresenter presenter;

    PayDetailsCallback(OrderInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    public void onResult(OrderPayDetails orderPayDetails) {
        this.presenter.view.showPayDetails(orderPayDetails.getData());
    }

    public void onError(String message, int code) {
        this.presenter.view.onError(message, code);
    }
}
