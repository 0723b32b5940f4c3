/*
 * Handles the result of the buy request. A response that carries data opens the shopping cart and
 * closes the buy screen, while an error shows its message as a toast.
 */
package cn.dratarex.zzh.activity;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.shopping.activity.ShoppingCarActivity;

class CourseBuyCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    CourseBuyCallback(CourseBuyActivity activity) {
        this.activity = activity;
    }

    final CourseBuyActivity activity;

    @Override
    public void onResult(BaseBeanModel data) {
        // A null response or null data leaves the user on the buy screen and shows no message.
        if (data != null && data.getData() != null) {
            activity.launchActivity(ShoppingCarActivity.class);
            activity.finish();
        }
    }

    @Override
    public void onError(String msg, int errorCode) {
        ToastUtil.postTextToast(msg);
    }
}
