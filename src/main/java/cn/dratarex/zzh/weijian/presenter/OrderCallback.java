/*
 * Handles the reply to WeiJianOrderPresenter.loadOrderInfo. The payload becomes a WeiJianOrderBean
 * for the order view, and a failure passes its code and message to showStatus.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.WeiJianOrderBean;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.weijian.view.WeijianOrderView;

class OrderCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final WeiJianOrderPresenter presenter;
    OrderCallback(WeiJianOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        BaseView view = this.presenter.view;
        // A null reply is skipped along with a missing view, since data.getData() would otherwise
        // throw.
        if (view != null && data != null) {
            ZJApp.getGson();
            WeiJianOrderBean bean = ZJApp.fromJson2(data.getData(), WeiJianOrderBean.class);
            this.presenter.view.showOrder(bean);
        }

    }

    @Override
    public void onError(String msg, int code) {
        BaseView view = this.presenter.view;
        if (view != null) {
            ((WeijianOrderView)view).showStatus(code, msg);
        }

    }
}
