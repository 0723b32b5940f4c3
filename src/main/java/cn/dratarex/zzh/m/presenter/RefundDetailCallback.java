/*
 * Turns a refund-detail response for OrderPresenter into a RefundDetailBean and hands it to the
 * view as RefundView.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.RefundDetailBean;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.m.view.RefundView;

class RefundDetailCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final OrderPresenter presenter;

    RefundDetailCallback(OrderPresenter orderPresenter) {
        this.presenter = orderPresenter;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        // The JSON in data is parsed before the view check, so parsing runs even when no view is
        // attached.
        RefundDetailBean refundDetailModel = ZJApp.fromJson2(data.getData(), RefundDetailBean.class);
        RefundView refundView = (RefundView) this.presenter.view;
        if (refundView != null) {
            refundView.showRefundDetail(refundDetailModel);
        }
    }

    @Override
    public void onError(String msg, int code) {
        RefundView refundView = (RefundView) this.presenter.view;
        if (refundView != null) {
            // A failure is shown as a null detail, so showRefundDetail must accept null and render
            // a missing-detail state.
            refundView.showRefundDetail((RefundDetailBean) null);
        }
    }
}
