/*
 * Shows or hides the order screen's notice bar from a server reply. Non-empty string data becomes
 * the notice text and makes the bar visible, and empty data hides it with GONE. Errors are
 * ignored, so the bar keeps whatever state it had.
 */
package cn.dratarex.zzh.order.activity;

import android.text.TextUtils;
import android.view.View;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

class OrderInfoCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    private final OrderActivity activity;

    OrderInfoCallback(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg, int errCode) {

    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (!TextUtils.isEmpty((String) model.getData())) {
            activity.binding.llNotice.setVisibility(View.VISIBLE);
            activity.binding.tvNotice.setText((String) model.getData());
            activity.binding.tvNotice.setSelected(true);
        } else {
            activity.binding.llNotice.setVisibility(View.GONE);
        }
    }
}
