/*
 * Receives the outcome of a refund request made through OrderPresenter and passes it to the
 * presenter's view, cast to RefundView. A response of any content becomes onRefundSuccess, and a
 * failure passes its message and code to onError. Both paths do nothing while the view is null.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.m.view.RefundView;

class ActionCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final OrderPresenter presenter;

    ActionCallback(OrderPresenter orderPresenter) {
        this.presenter = orderPresenter;
    }

    @Override
    public void onResult(BaseBeanModel baseModel) {
        RefundView refundView = (RefundView) this.presenter.view;
        if (refundView != null) {
            refundView.onRefundSuccess();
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
