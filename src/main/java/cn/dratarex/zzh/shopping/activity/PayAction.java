/*
 * Submits the order through the payment presenter when the pay callback fires.
 */
package cn.dratarex.zzh.shopping.activity;

import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.payment.presenter.PaymentPresenter;

class PayAction implements SimpleCallback {
    final ShoppingOrderActivity activity;

    PayAction(ShoppingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        // Nothing is submitted until both presenter and invoiceModel exist, and the presenter must
        // be a PaymentPresenter for the cast below.
        if (activity.presenter == null || activity.invoiceModel == null) {
            return;
        }
        ((PaymentPresenter) activity.presenter).submitOrder(activity.buildParams(), activity.payPrice, activity.fromPlan, activity.backPlanDetail);
    }
}
