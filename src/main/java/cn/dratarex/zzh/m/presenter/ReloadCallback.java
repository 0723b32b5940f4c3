/*
 * Reloads the order screen after a BaseBeanModel request for OrderPresenter2. Success casts the
 * attached view to OrderDetailView and calls refreshOrder, and failure toasts the message through
 * ToastUtil. Both paths do nothing when the view is null.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.m.view.OrderDetailView;

class ReloadCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final OrderPresenter2 presenter;

    ReloadCallback(OrderPresenter2 presenter) {
        this.presenter = presenter;
    }

    public void onResult(BaseBeanModel baseBeanModel) {
        BaseView baseView = this.presenter.view;
        if (baseView != null) {
            ((OrderDetailView) baseView).refreshOrder();
        }
    }

    public void onError(String message, int code) {
        if (this.presenter.view != null) {
            ToastUtil.postTextToast(message);
        }
    }
}
