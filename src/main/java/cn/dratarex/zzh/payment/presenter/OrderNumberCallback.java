/*
 * Handles the reply to a submitted order. The server's no-payment flag chooses between the
 * pay-success screen and the pay screen, and then ActivityStack is asked to finish three screens
 * of the ordering flow. It reads settleType from the same params map that was submitted, and it
 * carries the price and the two origin flags through to the launched screen.
 */
package cn.dratarex.zzh.payment.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.model.OrderNumberDataModel;
import cn.dratarex.zzh.home.AIAutoBuyCourseActivity;
import cn.dratarex.zzh.pay.activity.PayActivity;
import cn.dratarex.zzh.pay.activity.PaySuccessActivity;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;
import cn.dratarex.zzh.studyplan.activity.PaymentMethodActivity;

import java.util.HashMap;

class OrderNumberCallback implements RxHelper.ResultCallback<OrderNumberDataModel> {
    final PaymentPresenter presenter;
    final boolean fromAutoBuy;
    /**
     * The map sent with submitOrder; its "settleType" entry is cast to Integer, so it must hold an
     * Integer under that key.
     */
    final HashMap payParams;
    final boolean fromPlan;
    final double price;

    OrderNumberCallback(PaymentPresenter presenter, boolean fromAutoBuy,
                        HashMap payParams, boolean fromPlan, double price) {
        this.presenter = presenter;
        this.fromAutoBuy = fromAutoBuy;
        this.payParams = payParams;
        this.fromPlan = fromPlan;
        this.price = price;
    }

    @Override
    public void onResult(OrderNumberDataModel orderNumberDataModel) {
        // A null result does nothing at all, so none of the ordering screens are finished.
        if (orderNumberDataModel != null) {
            if (orderNumberDataModel.getData().isDontPay()) {
                PaySuccessActivity.launchWithType(
                        presenter.activity, fromAutoBuy,
                        (Integer) payParams.get("settleType"), fromPlan
                );
            } else {
                PayActivity.startPayActivity(
                        presenter.activity,
                        (Integer) payParams.get("settleType"),
                        orderNumberDataModel.getData().getOrderNumber(),
                        price, fromAutoBuy, fromPlan
                );
            }
            // Runs after either launch, so the next screen is started before the ordering screens
            // are asked to close.
            ActivityStack.getInstance().finishActivity(PaymentMethodActivity.instance);
            ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.currentInstance);
            ActivityStack.getInstance().finishActivity(AIAutoBuyCourseActivity.instance);
        }
    }

    @Override
    public void onError(String error, int code) {
        if (presenter.view != null) {
            presenter.view.showToast(error);
        }
    }
}
