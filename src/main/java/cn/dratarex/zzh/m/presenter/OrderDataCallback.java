/*
 * Forwards an Order response to showOrderDetail on OrderPresenter2's view only when the view is
 * attached and getData() is non-null. Errors and empty payloads are ignored.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.common.model.Order;
import cn.dratarex.course.data.RxHelper;

class OrderDataCallback implements RxHelper.ResultCallback<Order> {
    final OrderPresenter2 presenter;

    @Override
    public void onResult(Order order) {
        if (this.presenter.view != null && order.getData() != null) {
            this.presenter.view.showOrderDetail(order.getData());
        }
    }

    @Override
    public void onError(String message, int code) {
    }

    OrderDataCallback(OrderPresenter2 presenter) {
        this.presenter = presenter;
    }
}
