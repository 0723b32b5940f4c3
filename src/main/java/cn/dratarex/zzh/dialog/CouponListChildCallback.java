/*
 * Fills the receivable coupon list when the server returns it. The adapter is stored on the
 * dialog, given an empty-state view and a child-click listener for the claim button, and then
 * attached to the receive list.
 */
package cn.dratarex.zzh.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.CouponListModel;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.coupon.adaper.CouponAdapter;
import cn.dratarex.course.data.RxHelper;

class CouponListChildCallback implements RxHelper.ResultCallback<CouponListModel> {
    final ChooseCouponsDialog dialog;

    CouponListChildCallback(ChooseCouponsDialog chooseCouponsDialog) {
        this.dialog = chooseCouponsDialog;
    }

    @Override
    public void onResult(CouponListModel couponListModel) {
        // The adapter is kept on the dialog because CouponReceiveCallback later reads its data and
        // refreshes one row through this field. Each response replaces the adapter, so earlier row
        // changes are dropped.
        dialog.couponAdapter = new CouponAdapter(dialog.activity, couponListModel.getData());
        dialog.couponAdapter.setEmptyView(EmptyViewUtil.createEmptyView(dialog.activity, R.mipmap.no_data_img, dialog.getString(R.string.no_coupon)));
        dialog.couponAdapter.setOnItemChildClickListener(new CouponGetClickListener(this));
        dialog.binding.receiveCouponList.setAdapter(dialog.couponAdapter);
        dialog.binding.receiveCouponList.setLayoutManager(new LinearLayoutManager(dialog.activity));
    }

    @Override
    public void onError(String msg, int code) {
        ToastUtil.postTextToast(msg);
    }
}
