/*
 * Delivers a fetched coupon list to the presenter's view by unwrapping CouponListModel to its data
 * list; the null check skips delivery when the view is null.
 */
package cn.dratarex.zzh.coupon.presenter;

import cn.dratarex.zzh.common.model.CouponListModel;
import cn.dratarex.course.data.RxHelper;

class CouponListCallback implements RxHelper.ResultCallback<CouponListModel> {
    final CouponPresenter presenter;

    CouponListCallback(CouponPresenter couponPresenter) {
        this.presenter = couponPresenter;
    }

    @Override
    public void onResult(CouponListModel couponListModel) {
        if (this.presenter.view != null) {
            this.presenter.view.showCoupons(couponListModel.getData());
        }
    }

    @Override
    public void onError(String message, int code) {
    }
}
