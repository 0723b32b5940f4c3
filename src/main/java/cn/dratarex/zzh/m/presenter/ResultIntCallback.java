/*
 * Shows an order status number on OrderPresenter2's view. The integer from getData().getResult()
 * goes to OrderDetailView.showOrderStatus, and errors go to its showToast. The view is held as
 * BaseView and cast to OrderDetailView, so the presenter's view must implement it.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.common.model.ResultIntDataModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.m.view.OrderDetailView;

class ResultIntCallback implements RxHelper.ResultCallback<ResultIntDataModel> {
    final OrderPresenter2 presenter;

    ResultIntCallback(OrderPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ResultIntDataModel resultIntDataModel) {
        BaseView baseView = this.presenter.view;
        // A null data object skips the status update without any message.
        if (baseView != null && resultIntDataModel.getData() != null) {
            ((OrderDetailView) baseView).showOrderStatus(resultIntDataModel.getData().getResult());
        }
    }

    @Override
    public void onError(String message, int code) {
        BaseView baseView = this.presenter.view;
        if (baseView != null) {
            ((OrderDetailView) baseView).showToast(message);
        }
    }
}
