package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.m.view.OrderDetailView;

/**
 * Each request goes to the shared ApiRepository with a new callback that holds this presenter.
 * Results reach OrderDetailView only through that presenter's view.
 */
public class OrderPresenter2 extends BasePresenter<OrderDetailView> {

    private final ApiRepository dataSource;

    public OrderPresenter2(OrderDetailView view) {
        super(view);
        // All presenters share one repository instance, not a copy.
        dataSource = ApiRepository.getInstance();
    }

    /**
     * contentId is passed on unchanged. No check is made for zero or negative ids.
     */
    public void loadOrderList(int contentId) {
        // isBuyClassBindPlan for the order item about to be refunded -> showOrderStatus.
        dataSource.getOrderInfoResult(contentId, new ResultIntCallback(this));
    }

    /**
     * status and reason go to the request exactly as given, including a null reason.
     */
    public void submitForm(int content, int status, String reason) {
        // myOrderList: order type, page, search text -> showOrderDetail.
        dataSource.getOrders(content, status, reason, new OrderDataCallback(this));
    }

    public void search(String key) {
        // isCouponValid for the order number -> showOrderFlag (1 = may pay).
        dataSource.getOrderResult(key, new OrderFlagCallback(this));
    }

    public void cancelOrderId(int orderId) {
        // refund-merged-info -> setRefreshEnabled(merged).
        dataSource.getOrderDetail(orderId, new RefundMergeCallback(this));
    }

    public void cancelOrder(int contentId) {
        // orderCancel -> showProgress (row removed).
        dataSource.cancelOrderId(contentId, new OrderStatusCallback(this));
    }

    public void loadPage(int type, String status) {
        // supplementInvoiceList: page, search text -> showBkListItem.
        dataSource.getBkList(type, status, new BkListCallback(this));
    }

    public void refundOrder(int orderId) {
        // merge-cancel-refund for every order of a merged settlement -> refreshOrder.
        dataSource.getOrderSummary(orderId, new ReloadCallback(this));
    }

    public void loadRefundDetail(int refundId) {
        // cancelSelfClassOrderForUnitPay (offline payment) -> hideProgress; 2560 = already in offline payment.
        dataSource.cancelSelfClassOrder(refundId, new CancelOrderCallback(this));
    }

    public void payOrder(int orderId) {
        // isUnitChange before paying -> showOrderUnitChange.
        dataSource.getOrderUnitChange(orderId, new OrderUnitCallback(this));
    }

    public void updateStatus(int beiKao, int status) {
        // cancel-order-refund for one order item -> refreshOrder.
        dataSource.getOrderInfo(beiKao, status, new ReloadCallback(this));
    }
}
