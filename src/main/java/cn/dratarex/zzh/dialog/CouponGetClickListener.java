/*
 * Reacts to taps on the claim button inside a coupon row. It records the tapped row on the
 * choose-coupons dialog and asks the dialog to claim that coupon, but only while the coupon is
 * still unclaimed.
 */
package cn.dratarex.zzh.dialog;

import android.view.View;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.CouponModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CouponGetClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final CouponListChildCallback couponListChildCallback;

    CouponGetClickListener(CouponListChildCallback couponListChildCallback) {
        this.couponListChildCallback = couponListChildCallback;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.rtv_get_coupon) {
            // The position is stored before the request, so CouponReceiveCallback can later mark
            // this exact row as claimed.
            couponListChildCallback.dialog.clickedPosition = position;
            CouponModel couponModel = (CouponModel) adapter.getData().get(position);
            // Status 0 is the only status that starts a claim; any other status, or a null row,
            // ignores the tap.
            if (couponModel != null && couponModel.getCouponStatus()==0) {
                couponListChildCallback.dialog.receiveCoupon(couponModel.getCouponId(), couponModel.getCouponRuleId());
            }

        }
    }

}
