package cn.dratarex.zzh.weijian.activity;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.CouponListModel;
import cn.dratarex.zzh.common.model.CouponModel;

/**
 * First coupon query of the order page. It tells whether any coupon applies, then asks for the
 * price without a coupon (the server also works out the batch discount); showBounds draws it.
 */
class CouponListCallback implements RxHelper.ResultCallback<CouponListModel> {
    final WeijianOrderActivity activity;

    CouponListCallback(WeijianOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(CouponListModel model) {
        int usable = 0;
        if (model.getData() != null) {
            for (CouponModel coupon : model.getData()) {
                if (coupon.getIsUse() == 1) usable++;
            }
        }
        activity.binding.tvChooseCoupons.setText(usable > 0 ? "请选择优惠券" : "暂无可用优惠券");
        activity.presenter.loadCouponPrice(1, activity.couponId, activity.userPlanIds);
    }

    @Override
    public void onError(String msg, int code) {
        activity.presenter.loadCouponPrice(1, activity.couponId, activity.userPlanIds);
    }
}
