/*
 * Shows the order screen's notice from the server reply. Non-empty data makes tvNotice visible
 * with that text, and empty or null data hides it as GONE so it takes no space; errors leave the
 * notice as it was.
 */
package cn.dratarex.zzh.shopping.activity;

import android.text.TextUtils;
import android.view.View;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

class OrderTipCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final ShoppingOrderActivity activity;

    OrderTipCallback(ShoppingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (!TextUtils.isEmpty((String) result.getData())) {
            activity.binding.tvNotice.setVisibility(View.VISIBLE);
            activity.binding.tvNotice.setText((String) result.getData());
        } else {
            activity.binding.tvNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String e, int code) {

    }
}
