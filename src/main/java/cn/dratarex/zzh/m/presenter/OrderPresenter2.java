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
        dataSource.getOrderDetail(contentId, new OrderStatusCallback(this));
    }

    /**
     * status and reason go to the request exactly as given, including a null reason.
     */
    public void submitForm(int content, int status, String reason) {
        dataSource.getOrderStatus(content, status, reason, new OrderFlagCallback(this));
    }

    public void search(String key) {
        dataSource.getBkList(key, new OrderUnitCallback(this));
    }

    public void cancelOrderId(int orderId) {
        dataSource.getOrderSummary(orderId, new RefundMergeCallback(this));
    }

    public void cancelOrder(int contentId) {
        dataSource.getPaInfo(contentId, new OrderCancelCallback(this));
    }

    public void loadPage(int type, String status) {
        dataSource.getOrderFlag(type, status, new OrderPageCallback(this));
    }

    public void refundOrder(int orderId) {
        dataSource.getRefundOrder(orderId, new BkListCallback(this));
    }

    public void loadRefundDetail(int refundId) {
        dataSource.getOrderInfo(refundId, new CancelOrderCallback(this));
    }

    public void payOrder(int orderId) {
        dataSource.getOrderPayInfo(orderId, new ReloadCallback(this));
    }

    public void updateStatus(int beiKao, int status) {
        dataSource.getOrderInfoResult(beiKao, status, new OrderStatusUpdateCallback(this));
    }
}
