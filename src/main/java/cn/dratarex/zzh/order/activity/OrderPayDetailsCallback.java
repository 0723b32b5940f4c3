/*
 * Shows a server notice on the pay details screen. Non-empty string data is written into tvNotice
 * and made visible, and empty data hides the view with GONE. Errors are ignored, leaving the view
 * as it was.
 */
package cn.dratarex.zzh.order.activity;

import android.text.TextUtils;
import android.view.View;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

class OrderPayDetailsCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    private final OrderPayDetailsActivity activity;

    OrderPayDetailsCallback(OrderPayDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg, int errCode) {

    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (!TextUtils.isEmpty((String) model.getData())) {
            activity.binding.tvNotice.setVisibility(View.VISIBLE);
            activity.binding.tvNotice.setText((String) model.getData());
        } else {
            activity.binding.tvNotice.setVisibility(View.GONE);
        }
    }
}
