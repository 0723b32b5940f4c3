/*
 * Drives a BKPayView screen through four ApiRepository requests: payment details for an order
 * number, details for a list of order ids, submitting a supplementary invoice, and paying. Each
 * request gets its own callback holding this presenter, which uses view for display and activity
 * for navigation.
 */
package cn.dratarex.zzh.m.presenter;

import android.app.Activity;

import cn.dratarex.zzh.common.model.OrderInvoiceModel;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.m.view.BKPayView;

import java.util.ArrayList;
import java.util.List;

public class OrderInvoicePresenter extends BasePresenter<BKPayView> {
    /**
     * Held for OrderNumberCallback, which launches the next screen from this activity and then
     * finishes it.
     */
    Activity activity;
    private final ApiRepository api;

    // 构造方法
    public OrderInvoicePresenter(BKPayView bKPayView, Activity activity) {
        super(bKPayView);
        this.activity = activity;
        this.api = ApiRepository.getInstance();
    }

    public void loadOrderDetail(String orderNo) {
        api.getOrderPayDetails(orderNo, new PayDetailsCallback(this));
    }

    public void loadInvoiceOrders(ArrayList<Integer> arrayList) {
        api.getBkDetails(arrayList, new BkDetailsCallback(this));
    }

    public void submitInvoice(List<Integer> list, OrderInvoiceModel bkInfo) {
        api.insertSuppleInvoice(list, bkInfo, new ClearCallback(this));
    }

    public void payOrder(String orderNo, int orderId, int paymentType, int firstPhase, int lastPhase, int paymentChannel, int orderType, int invoiceType, Integer[] invoiceInfoIds, double amount, int paymentWay, OrderInvoiceModel bkInfo) {
        // orderNo and amount are not part of this request; they travel with lastPhase in
        // OrderNumberCallback for opening the payment screen.
        api.submitSuppleInvoice(orderId, paymentType, firstPhase, lastPhase, paymentChannel, orderType, invoiceType, invoiceInfoIds, null, paymentWay, bkInfo, new OrderNumberCallback(this, lastPhase, orderNo, amount));
    }
}
