/*
 * Handles an OrderPresenter2 request that returns a BaseModel. Success calls showProgress on an
 * attached view, and any error is toasted through ToastUtil without needing the view.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.util.ToastUtil;

class OrderStatusCallback implements RxHelper.ResultCallback<BaseModel> {
    final OrderPresenter2 presenter;

    @Override
    public void onResult(BaseModel baseModel) {
        if (this.presenter.view != null) {
            this.presenter.view.showProgress();
        }
    }

    @Override
    public void onError(String message, int code) {
        // 2560: the order is already in offline payment and cannot be cancelled here.
        ToastUtil.postTextToast(code == 2560 ? "您的订单已进入线下支付流程，无法取消。" : message);
    }

    OrderStatusCallback(OrderPresenter2 presenter) {
        this.presenter = presenter;
    }
}
