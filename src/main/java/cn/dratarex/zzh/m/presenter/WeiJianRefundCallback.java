/*
 * Parses the data of a BaseBeanModel reply into a WeiJianRefund and passes it to the
 * OrderPresenter's view when one is attached.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.WeiJianRefund;
import cn.dratarex.course.data.RxHelper;

class WeiJianRefundCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final OrderPresenter presenter;

    WeiJianRefundCallback(OrderPresenter orderPresenter) {
        this.presenter = orderPresenter;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        if (this.presenter.view != null) {
            this.presenter.view.showWeiJianRefund(ZJApp.fromJson2(data.getData(), WeiJianRefund.class));
        }
    }

    @Override
    public void onError(String msg, int code) {
    }
}
