/*
 * Receives the coupon price result for PaymentPresenter and hides the loading indicator that
 * loadCouponPrice showed. It parses the four price strings into doubles and hands them to the
 * view; an error hides loading and toasts the message.
 */
package cn.dratarex.zzh.payment.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.CouponPriceDataModel;

class CouponPriceCallback implements RxHelper.ResultCallback<CouponPriceDataModel> {
    final PaymentPresenter presenter;

    CouponPriceCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CouponPriceDataModel couponPriceDataModel) {
        if (presenter.view != null) {
            presenter.view.dismissLoading();
            // dismissLoading runs before this check, so a null result still clears the indicator
            // but shows no prices.
            if (couponPriceDataModel == null) {
                return;
            }
            presenter.view.showPrices(
                    Double.parseDouble(couponPriceDataModel.getData().getOrderPrice()),
                    Double.parseDouble(couponPriceDataModel.getData().getPrePrice()),
                    Double.parseDouble(couponPriceDataModel.getData().getRealPrice()),
                    couponPriceDataModel.getData().getYearPrePrice() == null ? 0.0 : Double.parseDouble(couponPriceDataModel.getData().getYearPrePrice())
            );
        }
    }

    @Override
    public void onError(String error, int code) {
        if (presenter.view != null) {
            presenter.view.dismissLoading();
            presenter.view.showToast(error);
        }
    }
}
