/*
 * Routes the reply to WeiJianOrderPresenter.submitOrder. The presenter's activity opens either the
 * payment-success screen or the payment screen, the latter with the price passed to submitOrder. A
 * failed request is shown as a toast.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.pay.activity.PayActivity;
import cn.dratarex.zzh.pay.activity.PaySuccessActivity;
import cn.dratarex.zzh.weijian.view.WeijianOrderView;

import com.google.gson.internal.LinkedTreeMap;

class PayCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final WeiJianOrderPresenter presenter;
    /**
     * The reply is not read for a price, so the caller's value is kept here for PayActivity.
     */
    final double price;

    PayCallback(WeiJianOrderPresenter presenter, double price) {
        this.presenter = presenter;
        this.price = price;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        if (data != null) {
            double dontPay = (Double)((LinkedTreeMap)data.getData()).get("dontPay");
            String orderNumber = (String)((LinkedTreeMap)data.getData()).get("orderNumber");
            // dontPay arrives as a Double. Exactly 1.0 skips payment; any other value, such as
            // 0.0, opens PayActivity with orderNumber.
            if (dontPay == 1.0D) {
                PaySuccessActivity.launchWithType(this.presenter.activity, false, 4, false);
            } else {
                PayActivity.startPayActivity(this.presenter.activity, 4, orderNumber, price, false, false);
            }
        }

    }

    @Override
    public void onError(String msg, int code) {
        BaseView view = this.presenter.view;
        if (view != null) {
            ((WeijianOrderView)view).showToast(msg);
        }

    }
}
