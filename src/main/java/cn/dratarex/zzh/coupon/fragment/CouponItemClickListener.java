/*
 * Reacts to taps on a row's claim button. It records the row position on the fragment and, only
 * for coupons whose status is 0, asks the presenter to claim the coupon by coupon id and rule id.
 */
package cn.dratarex.zzh.coupon.fragment;

import android.view.View;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.CouponModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CouponItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CouponFragment fragment;

    CouponItemClickListener(CouponFragment couponFragment) {
        this.fragment = couponFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.rtv_get_coupon) {
            // Stored before the status check, so a tap on a row with any other status still
            // updates clickedPosition.
            this.fragment.clickedPosition = position;
            CouponModel couponModel = (CouponModel) baseQuickAdapter.getData().get(position);
            if (couponModel.getCouponStatus() == 0) {
                this.fragment.presenter.receiveCoupon(couponModel.getCouponId(), couponModel.getCouponRuleId());
            }
        }
    }
}
