/*
 * Parses the response data into a WeiJianRefund with ZJApp.fromJson2. Refresh is enabled on
 * OrderPresenter2's view only when getIsRefundMerged() equals 1; any other value, such as 0,
 * disables it. Errors change nothing.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.WeiJianRefund;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.course.data.RxHelper;

class RefundMergeCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final OrderPresenter2 presenter;

    RefundMergeCallback(OrderPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        if (this.presenter.view != null) {
            this.presenter.view.setRefreshEnabled(((WeiJianRefund) ZJApp.fromJson2(baseBeanModel.getData(), WeiJianRefund.class)).getIsRefundMerged() == 1);
        }
    }

    @Override
    public void onError(String message, int code) {
        BaseView baseView = this.presenter.view;
    }
}
