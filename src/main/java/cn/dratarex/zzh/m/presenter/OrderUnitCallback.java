/*
 * Forwards the getData() of an OrderUnitChangeModel to showOrderUnitChange on OrderPresenter2's
 * view, only when the view is attached and the data is non-null. Errors are ignored, so the view
 * gets no call on failure.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.common.model.response.OrderUnitChangeModel;
import cn.dratarex.course.data.RxHelper;

class OrderUnitCallback implements RxHelper.ResultCallback<OrderUnitChangeModel> {
    final OrderPresenter2 presenter;

    OrderUnitCallback(OrderPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(OrderUnitChangeModel orderUnitChangeModel) {
        if (this.presenter.view != null && orderUnitChangeModel.getData() != null) {
            this.presenter.view.showOrderUnitChange(orderUnitChangeModel.getData());
        }
    }

    @Override
    public void onError(String message, int code) {
    }
}
