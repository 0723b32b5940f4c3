/*
 * Reports the outcome of the add-to-cart request that PostponeCheckCallback sends once the
 * postpone check passes. It reaches the view through the chained postponeCheck.presenter
 * reference. It closes the loading indicator that PostponeCheckCallback opened on both success and
 * failure.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.ResultIntDataModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.home.view.HomeInfoView;

class AddToCartCallback implements RxHelper.ResultCallback<ResultIntDataModel> {
    final PostponeCheckCallback postponeCheck;

    AddToCartCallback(PostponeCheckCallback postponeCheck) {
        this.postponeCheck = postponeCheck;
    }

    @Override
    public void onResult(ResultIntDataModel result) {
        if (postponeCheck.presenter.view != null) {
            ((HomeInfoView) postponeCheck.presenter.view).dismissLoading();
            ((HomeInfoView) postponeCheck.presenter.view).showLoading2();
            ToastUtil.showImageToast("商品成功添加到购物车");
        }
    }

    @Override
    public void onError(String reason, int code) {
        if (postponeCheck.presenter.view != null) {
            postponeCheck.presenter.view.dismissLoading();
        }
        // Codes 2505, 2516 and 2517 get fixed messages, and any other code shows the server's
        // reason text. The toast is outside the view check, so it appears even after the view is
        // detached.
        if (code == 2505) {
            ToastUtil.postTextToast("购物车已存在该课程");
        } else if (code == 2516) {
            ToastUtil.postTextToast("很抱歉, 您单位所在的地区不允许购买");
        } else if (code == 2517) {
            ToastUtil.postTextToast("该课程已下架");
        } else {
            ToastUtil.postTextToast(reason);
        }
    }
}
