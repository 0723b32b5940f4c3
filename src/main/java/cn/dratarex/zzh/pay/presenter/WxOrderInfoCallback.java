/*
 * Takes the WeChat order data from the repository and passes it straight to PayManager's WeChat
 * payment. Errors become a toast while the view is attached.
 */
package cn.dratarex.zzh.pay.presenter;

import cn.dratarex.zzh.common.model.WXOrderInfoDataModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.pay.PayManager;

class WxOrderInfoCallback implements RxHelper.ResultCallback<WXOrderInfoDataModel> {

    final PayPresenter presenter;

    WxOrderInfoCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(WXOrderInfoDataModel model) {
        if (model != null) {
            PayManager.getInstance().payByWeChat(presenter.activity, model.getData());
        }
    }

    @Override
    public void onError(String message, int code) {
        if (presenter.view != null) {
            presenter.view.showToast(message);
        }
    }
}
