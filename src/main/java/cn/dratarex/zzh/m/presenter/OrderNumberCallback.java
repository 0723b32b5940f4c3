/*
 * Completes a supplementary-invoice payment submission. If the response data reports isDontPay,
 * PaySuccessActivity opens; otherwise PayActivity starts with the saved type, order number and
 * amount. Either way, the presenter's activity is finished afterwards.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.common.model.OrderNumberDataModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.pay.activity.PayActivity;
import cn.dratarex.zzh.pay.activity.PaySuccessActivity;

class OrderNumberCallback implements RxHelper.ResultCallback<OrderNumberDataModel> {
    final OrderInvoicePresenter presenter;
    /**
     * Holds the lastPhase value from OrderInvoicePresenter.payOrder, passed on as PayActivity's
     * type argument.
     */
    final int type;
    final String orderNo;
    final double amount;

    OrderNumberCallback(OrderInvoicePresenter presenter, int type, String orderNo, double amount) {
        this.presenter = presenter;
        this.type = type;
        this.orderNo = orderNo;
        this.amount = amount;

    }

    public void onResult(OrderNumberDataModel orderNumberDataModel) {
        if (orderNumberDataModel.getData().isDontPay()) {
            PaySuccessActivity.launch(this.presenter.activity, false);
        } else {
            PayActivity.startPayActivity(this.presenter.activity, this.type, this.orderNo, this.amount, false,false);
        }
        this.presenter.activity.finish();
    }

    public void onError(String message, int code) {
        this.presenter.view.showToast(message);
    }
}
