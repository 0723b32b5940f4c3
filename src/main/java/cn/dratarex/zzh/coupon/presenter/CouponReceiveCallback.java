/*
 * Handles the result of a coupon claim: success calls onCouponReceived on the view, and error
 * codes 1601 to 1604 each show their own toast.
 */
package cn.dratarex.zzh.coupon.presenter;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

class CouponReceiveCallback implements RxHelper.ResultCallback<BaseModel> {
    final CouponPresenter presenter;

    CouponReceiveCallback(CouponPresenter couponPresenter) {
        this.presenter = couponPresenter;
    }

    @Override
    public void onResult(BaseModel baseModel) {
        this.presenter.view.onCouponReceived();
    }

    @Override
    public void onError(String message, int code) {
        if (1601 == code) {
            ToastUtil.postTextToast("优惠券不存在");
        } else if (1602 == code) {
            ToastUtil.postTextToast("优惠券规则不存在");
        } else if (1603 == code) {
            ToastUtil.postTextToast("优惠券发放规则不匹配");
        } else if (1604 == code) {
            ToastUtil.postTextToast("优惠券已停止发放");
        } else if (1605 == code) {
            // Only code 1605 changes the row, through onCouponReceiveFailed, and any code outside
            // 1601 to 1605 is ignored.
            this.presenter.view.onCouponReceiveFailed();
        }
    }
}
