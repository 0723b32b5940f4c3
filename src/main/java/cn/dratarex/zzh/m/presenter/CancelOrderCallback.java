/*
 * Handles an OrderPresenter2 reply: success hides progress on an attached OrderDetailView, and
 * failures appear as ToastUtil toasts, which need no view.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.m.view.OrderDetailView;

class CancelOrderCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final OrderPresenter2 presenter;

    CancelOrderCallback(OrderPresenter2 presenter) {
        this.presenter = presenter;
    }

    public void onResult(BaseBeanModel baseBeanModel) {
        BaseView baseView = this.presenter.view;
        if (baseView != null) {
            ((OrderDetailView) baseView).hideProgress();
        }
    }

    public void onError(String message, int code) {
        // Code 2560 replaces the server text with a fixed offline-payment notice; any other code
        // shows the message as it came.
        if (code == 2560) {
            ToastUtil.postTextToast("您的订单已进入线下支付流程，无法取消线下支付。");
        } else {
            ToastUtil.postTextToast(message);
        }
    }
}
