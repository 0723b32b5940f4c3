/*
 * Takes the result of PayPresenter.loadPayOrder and passes the order-info string to PayManager's
 * Alipay payment. Errors become a toast while the view is attached.
 */
package cn.dratarex.zzh.pay.presenter;

import cn.dratarex.zzh.common.model.PayDataModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.pay.PayManager;

class OrderInfoCallback implements RxHelper.ResultCallback<PayDataModel> {

    final PayPresenter presenter;

    OrderInfoCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(PayDataModel model) {
        // A null model is dropped with no message to the view.
        if (model != null) {
            PayManager.getInstance().payByAlipay(presenter.activity, model.getData().getOrderInfo());
        }
    }

    @Override
    public void onError(String message, int code) {
        if (presenter.view != null) {
            presenter.view.showToast(message);
        }
    }
}
