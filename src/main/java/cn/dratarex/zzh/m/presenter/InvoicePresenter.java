/*
 * loadCanInvoice calls getCanMendInvoice on the shared ApiRepository and leaves InvoiceCallback to
 * push the result into the OrderListView given to the constructor; nothing is cached.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.m.view.OrderListView;

public class InvoicePresenter extends BasePresenter<OrderListView> {
    private final ApiRepository api = ApiRepository.getInstance();

    // 构造方法
    public InvoicePresenter(OrderListView view) {
        super(view);
    }

    public void loadCanInvoice() {
        api.getCanMendInvoice(new InvoiceCallback(this));
    }
}
