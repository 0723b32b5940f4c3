/*
 * Sits between CouponView and the shared ApiRepository. It starts the list and claim requests, and
 * its two callback classes push the results back to the view.
 */
package cn.dratarex.zzh.coupon.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.coupon.view.CouponView;
import cn.dratarex.course.data.ApiRepository;

public class CouponPresenter extends BasePresenter<CouponView> {

    private final ApiRepository apiClient;

    public CouponPresenter(CouponView view) {
        super(view);
        this.apiClient = ApiRepository.getInstance();
    }

    public void requestCoupons(int status) {
        apiClient.getCoupons(status, new CouponListCallback(this));
    }

    public void receiveCoupon(int couponId, int ruleId) {
        apiClient.applyCoupon(couponId, ruleId, new CouponReceiveCallback(this));
    }
}
