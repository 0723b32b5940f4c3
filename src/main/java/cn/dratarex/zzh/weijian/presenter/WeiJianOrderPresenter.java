/*
 * Runs the order screen's requests for order details, coupon prices and order submission, each
 * with a callback bound to this presenter. PayCallback reads the activity field to launch payment
 * screens. loadCouponPrice shows loading, which CouponPriceCallback dismisses on success and on
 * error.
 */
package cn.dratarex.zzh.weijian.presenter;

import android.app.Activity;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.model.OrderInvoiceModel;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.weijian.view.WeijianOrderView;

import java.util.List;

public class WeiJianOrderPresenter extends BasePresenter<WeijianOrderView> {
    /**
     * Package-private so PayCallback can start activities from it.
     */
    Activity activity;
    private final ApiRepository dataManager;

    public WeiJianOrderPresenter(WeijianOrderView view, Activity activity) {
        super(view);
        this.activity = activity;
        this.dataManager = ApiRepository.getInstance();
    }

    public void loadOrderInfo(List<Integer> pids) {
        this.dataManager.getByPids(pids, new OrderCallback(this));
    }

    /**
     * price is not sent with the order; it travels to PayCallback for the payment screen.
     */
    public void submitOrder(int orderId, List<Integer> pids, final int payType, final double price, OrderInvoiceModel orderInvoiceModel) {
        this.dataManager.settlePlanOrder(orderId, pids, payType, orderInvoiceModel, new PayCallback(this, price));
    }

    public void loadCouponPrice(int id, int sId, List<Integer> pids) {
        BaseView view = this.view;
        if (view != null) {
            ((WeijianOrderView)view).showLoading();
        }

        this.dataManager.getCouponPriceByPlan(id, sId, pids, new CouponPriceCallback(this));
    }
}
