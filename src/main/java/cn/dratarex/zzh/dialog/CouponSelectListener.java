/*
 * Toggles which coupon is applied when a row of the selectable list is tapped. It keeps the
 * adapter highlight, the dialog's selectedId and the dialog's select listener in step with each
 * other.
 */
package cn.dratarex.zzh.dialog;

import android.view.View;

import cn.dratarex.zzh.common.model.CouponModel;
import cn.dratarex.zzh.coupon.adaper.CouponAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CouponSelectListener implements BaseQuickAdapter.OnItemClickListener {

    final CouponListCallback couponListCallback;
    final CouponAdapter couponAdapter;

    CouponSelectListener(CouponListCallback couponListCallback, CouponAdapter couponAdapter) {
        this.couponListCallback = couponListCallback;
        this.couponAdapter = couponAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CouponModel couponModel = (CouponModel) adapter.getData().get(position);
        // Only rows whose isUse value equals 1 react; every other row ignores taps.
        if (couponModel != null && couponModel.getIsUse() == 1) {
            couponAdapter.toggleSelected(couponModel.getId());
            // Tapping the chosen coupon again clears it: selecting id 5 and then tapping id 5 sets
            // selectedId to -1 and reports (0, 0, 0). Tapping id 7 instead reports 7 together with
            // its coupon id and money.
            if (couponListCallback.dialog.selectedId == couponModel.getId()) {
                couponListCallback.dialog.selectedId = -1;
                couponListCallback.dialog.selectListener.onSelect(0, 0, 0);
            } else {
                couponListCallback.dialog.selectedId = couponModel.getId();
                couponListCallback.dialog.selectListener.onSelect(couponModel.getId(), couponModel.getCouponId(), couponModel.getMoney());
            }
        }
    }
}
