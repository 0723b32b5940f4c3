/*
 * Reports an OrderPresenter request whose reply is a ResultIntDataModel. Success calls
 * onRefundSuccess and failure calls RefundView.onError, both only while the view is non-null.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.common.model.ResultIntDataModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.m.view.RefundView;

class ResultIntCallback2 implements RxHelper.ResultCallback<ResultIntDataModel> {
    final OrderPresenter presenter;

    ResultIntCallback2(OrderPresenter orderPresenter) {
        this.presenter = orderPresenter;
    }

    @Override
    public void onResult(ResultIntDataModel xueLiModel) {
        // The integer payload is ignored, so any successful reply counts as success.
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
