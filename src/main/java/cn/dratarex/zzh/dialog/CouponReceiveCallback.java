/*
 * Finishes a coupon claim. On success it marks the row at the dialog's clicked position as
 * claimed, redraws only that row, shows a notice dialog and reloads the coupons. On failure it
 * toasts the server message.
 */
package cn.dratarex.zzh.dialog;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.CouponModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

class CouponReceiveCallback implements RxHelper.ResultCallback<BaseModel> {
    final ChooseCouponsDialog dialog;

    CouponReceiveCallback(ChooseCouponsDialog chooseCouponsDialog) {
        this.dialog = chooseCouponsDialog;
    }

    @Override
    public void onResult(BaseModel couponModel) {
        ((CouponModel) dialog.couponAdapter.getData().get(dialog.clickedPosition)).setCouponStatus(1);
        // Status 1 is set locally first, so the row updates at once and CouponGetClickListener,
        // which claims only status 0, ignores further taps on it.
        dialog.couponAdapter.notifyItemChanged(dialog.clickedPosition);
        SimpleCommonDialog simpleCommonDialog = new SimpleCommonDialog(dialog.activity, "优惠券已领取成功！", "提示", null);
        simpleCommonDialog.show();        dialog.refreshCoupons();
    }

    @Override
    public void onError(String msg, int code) {
        ToastUtil.postTextToast(msg);
    }
}
