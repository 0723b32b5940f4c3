/*
 * Wraps six ApiRepository calls for a RefundView, each paired with a callback that receives this
 * presenter: getOrderNameInfo, refundOrder, getOrderInfo, getOrderDetail, rejectOrder and
 * getOrderSummary. cancelOrder(id) issues getOrderDetail and submitRefund(id, text) issues
 * rejectOrder, so check the call before reusing a method.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.m.view.RefundView;

public class OrderPresenter extends BasePresenter<RefundView> {
    private final ApiRepository api = ApiRepository.getInstance();

    // 构造函数，传入 RefundView 接口的实现
    public OrderPresenter(RefundView view) {
        super(view);
    }

    public void requestBillInfo(int first, int second, String text) {
        api.getOrderNameInfo(first, second, text, new RefundDetailCallback(this));
    }

    public void requestBillDetail(int first, int second, String text) {
        api.refundOrder(first, second, text, new ResultIntCallback2(this));
    }

    public void requestOrders(int first, int second) {
        api.getOrderInfo(first, second, new BaseBeanCallback(this));
    }

    public void cancelOrder(int id) {
        api.getOrderDetail(id, new WeiJianRefundCallback(this));
    }

    public void submitRefund(int id, String text) {
        api.rejectOrder(id, text, new ActionCallback(this));
    }

    public void fetchOrder(int id) {
        api.getOrderSummary(id, new BindPresenterCallback(this));
    }
}
