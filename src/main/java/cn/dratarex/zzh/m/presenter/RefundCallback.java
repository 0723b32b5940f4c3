/*
 * On success asks OrderPresenter2's view to refreshOrder. On failure it toasts the message only
 * when a view is attached; onResult calls the view without that check.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

class RefundCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final OrderPresenter2 presenter;

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        this.presenter.view.refreshOrder();
    }

    @Override
    public void onError(String message, int code) {
        if (this.presenter.view != null) {
            ToastUtil.postTextToast(message);
        }
    }

    RefundCallback(OrderPresenter2 presenter) {
        this.presenter = presenter;
    }
}
