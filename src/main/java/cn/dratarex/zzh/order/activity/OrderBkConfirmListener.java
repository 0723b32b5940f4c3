package cn.dratarex.zzh.order.activity;

import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.m.presenter.OrderInvoicePresenter;

class OrderBkConfirmListener implements SimpleCallback {
    private final OrderBKDetailsActivity activity;

    OrderBkConfirmListener(OrderBKDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on confirmation and reads bkIds and invoice as they are at that moment.
     */
    @Override
    public void onDone() {
        ((OrderInvoicePresenter) activity.presenter).submitInvoice(activity.bkIds, activity.invoice);
    }
}
