/*
 * Reports a refund request made through OrderPresenter to its view, ignoring the returned
 * BaseBeanModel contents. Success calls onRefundSuccess and failure forwards the message and code
 * to RefundView.onError. Neither path runs when the view is null.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.m.view.RefundView;

class BaseBeanCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final OrderPresenter presenter;

    BaseBeanCallback(OrderPresenter orderPresenter) {
        this.presenter = orderPresenter;
    }

    @Override
    public void onResult(BaseBeanModel orderResultModel) {
        // The view is used here without a cast, so the presenter's own view type must declare
        // onRefundSuccess.
        if (this.presenter.view != null) {
            this.presenter.view.onRefundSuccess();
        }
    }

    @Override
    public void onError(String msg, int code) {
        RefundView refundView = (RefundView) this.presenter.view;
        if (refundView != null) {
            refundView.onError(msg, code);
        }
    }
}
