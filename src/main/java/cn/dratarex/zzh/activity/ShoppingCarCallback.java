/*
 * Shows the cart count on the buy screen. When the cart list has at least one entry, its size is
 * written into the badge text and the badge layout is made visible.
 */
package cn.dratarex.zzh.activity;

import android.view.View;

import cn.dratarex.zzh.common.model.ShoppingCarListModel;
import cn.dratarex.course.data.RxHelper;

class ShoppingCarCallback implements RxHelper.ResultCallback<ShoppingCarListModel> {
    ShoppingCarCallback(CourseBuyActivity activity) {
        this.activity = activity;
    }

    final CourseBuyActivity activity;

    @Override
    public void onResult(ShoppingCarListModel data) {
        // A null response, missing data or list, or an empty list leaves the badge unchanged, and
        // errors are ignored as well.
        if (data != null && data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {
            activity.binding.cartCountText.setText(data.getData().getList().size() + "");
            activity.binding.cartCountLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String msg, int errorCode) {

    }
}
