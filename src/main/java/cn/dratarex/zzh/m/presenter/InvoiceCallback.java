/*
 * Passes the getData() of a CanMendInvoiceModel, fetched by InvoicePresenter.loadCanInvoice, to
 * OrderListView.showOrders. Errors are dropped, so a failed request makes no call on the view.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.common.model.CanMendInvoiceModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.m.view.OrderListView;

class InvoiceCallback implements RxHelper.ResultCallback<CanMendInvoiceModel> {
    final InvoicePresenter presenter;

    @Override
    public void onResult(CanMendInvoiceModel canMendInvoiceModel) {
        ((OrderListView) this.presenter.view).showOrders(canMendInvoiceModel.getData());
    }

    @Override
    public void onError(String message, int code) {
    }

    InvoiceCallback(InvoicePresenter presenter) {
        this.presenter = presenter;
    }
}
