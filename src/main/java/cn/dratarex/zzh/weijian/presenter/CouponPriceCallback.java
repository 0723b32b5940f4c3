/*
 * Closes the loading state opened by WeiJianOrderPresenter.loadCouponPrice, then shows four prices
 * from the reply, or zeros after an error.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.CouponPriceDataModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.weijian.view.WeijianOrderView;

class CouponPriceCallback implements RxHelper.ResultCallback<CouponPriceDataModel> {
    final WeiJianOrderPresenter presenter;

    CouponPriceCallback(WeiJianOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CouponPriceDataModel data) {
        BaseView view = this.presenter.view;
        if (view != null) {
            ((WeijianOrderView)view).dismissLoading();
            // Loading is dismissed before this check, so a null reply still clears it but leaves
            // the shown prices untouched.
            if (data == null) {
                return;
            }
            // The four prices arrive as strings and are parsed in the order order price, pre
            // price, real price, year pre price. For example "12.50" becomes 12.5, and a
            // non-numeric string throws NumberFormatException.
            this.presenter.view.showBounds(Double.parseDouble(data.getData().getOrderPrice()),
                    Double.parseDouble(data.getData().getPrePrice()), Double.parseDouble(data.getData().getRealPrice()), Double.parseDouble(data.getData().getYearPrePrice()));
        }

    }

    @Override
    public void onError(String msg, int code) {
        BaseView view = this.presenter.view;
        if (view != null) {
            ((WeijianOrderView)view).dismissLoading();
            this.presenter.view.showToast(msg);
            this.presenter.view.showBounds(0.0D, 0.0D, 0.0D, 0.0D);
        }

    }
}
