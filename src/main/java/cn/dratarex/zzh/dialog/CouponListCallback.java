/*
 * Builds the selectable coupon list when the server returns coupons. It creates an adapter in
 * selection mode and adds an empty-state view. It then pre-marks the dialog's current choice and
 * routes row taps to CouponSelectListener before attaching everything to the choose list.
 */
package cn.dratarex.zzh.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.CouponListModel;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.coupon.adaper.CouponAdapter;
import cn.dratarex.course.data.RxHelper;

class CouponListCallback implements RxHelper.ResultCallback<CouponListModel> {
    final ChooseCouponsDialog dialog;

    CouponListCallback(ChooseCouponsDialog chooseCouponsDialog) {
        this.dialog = chooseCouponsDialog;
    }

    @Override
    public void onResult(CouponListModel couponListModel) {
        // A new adapter is built for each response, so the earlier choice survives only through
        // dialog.selectedId.
        CouponAdapter couponAdapter = new CouponAdapter(dialog.activity, couponListModel.getData(), true);
        couponAdapter.setState(4);
        couponAdapter.setEmptyView(EmptyViewUtil.createEmptyView(dialog.activity, R.mipmap.no_coupon, dialog.getString(R.string.no_coupon)));
        // Marks the coupon the dialog already holds, so reloading the list still shows the earlier
        // choice highlighted.
        couponAdapter.toggleSelected(dialog.selectedId);
        couponAdapter.setOnItemClickListener(new CouponSelectListener(this, couponAdapter));
        dialog.binding.chooseCouponList.setAdapter(couponAdapter);
        dialog.binding.chooseCouponList.setLayoutManager(new LinearLayoutManager(dialog.activity));
    }

    @Override
    public void onError(String msg, int code) {
        ToastUtil.postTextToast(msg);
    }
}
