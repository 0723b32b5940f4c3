/*
 * Relays the response to OrderPresenter.fetchOrder. Success calls onRefundSuccess on the view,
 * errors forward the message and code to onError, and both paths skip the call when the view is
 * null.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

class BindPresenterCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final OrderPresenter presenter;

    BindPresenterCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        if (presenter.view != null) {
            presenter.view.onRefundSuccess();
        }

    }

    @Override
    public void onError(String message, int code) {
        // 请求出错时的处理
        if (presenter.view != null) {
            presenter.view.onError(message, code);
        }

    }
}
