/*
 * Delivers a BKListModel response for OrderPresenter2 by giving its getData() to an attached
 * view's showBkListItem; errors are ignored.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.common.model.BKListModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.m.view.OrderDetailView;

class BkListCallback implements RxHelper.ResultCallback<BKListModel> {
    final OrderPresenter2 presenter;

    BkListCallback(OrderPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BKListModel bKListModel) {
        // presenter.view is typed as BaseView, so the cast requires the presenter's view to
        // implement OrderDetailView.
        BaseView baseView = this.presenter.view;
        if (baseView != null) {
            ((OrderDetailView) baseView).showBkListItem(bKListModel.getData());
        }
    }

    @Override
    public void onError(String message, int code) {
    }
}
