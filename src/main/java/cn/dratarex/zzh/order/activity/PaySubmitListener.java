/*
 * When onDone fires, the activity's order, invoice, coupon and price fields are forwarded to
 * presenter.payOrder. Nothing is sent unless both presenter and orderInfo are set.
 */
package cn.dratarex.zzh.order.activity;

import cn.dratarex.zzh.callback.SimpleCallback;

class PaySubmitListener implements SimpleCallback {
    final OrderPayDetailsActivity activity;

    PaySubmitListener(OrderPayDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        if (activity.presenter != null && activity.orderInfo != null) {
            // thirdIds is passed as an Integer array, or as null when the list is absent.
            activity.presenter.payOrder(activity.orderNum, activity.orderId, activity.suppleInvoiceId, activity.orderInfo.getIsOpen(), activity.type, activity.userPlanId, activity.thirdId, activity.extraFlag, activity.thirdIds != null ? activity.thirdIds.toArray(new Integer[activity.thirdIds.size()]) : null, activity.realPrice, activity.couponId, activity.invoiceModel);
        }
    }
}
