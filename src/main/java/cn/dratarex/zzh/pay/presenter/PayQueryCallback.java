/*
 * Any successful result of the order-status query counts as paid, whatever the model contains, and
 * triggers onPaySuccess. Errors are shown as a toast.
 */
package cn.dratarex.zzh.pay.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

class PayQueryCallback implements RxHelper.ResultCallback<BaseBeanModel> {

    final PayPresenter presenter;

    PayQueryCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (presenter.view != null) {
            presenter.view.onPaySuccess();
        }
    }

    @Override
    public void onError(String message, int code) {
        if (presenter.view != null) {
            presenter.view.showToast(message);
        }
    }
}
