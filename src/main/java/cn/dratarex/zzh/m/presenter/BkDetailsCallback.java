/*
 * Receives the reply to OrderInvoicePresenter.loadInvoiceOrders and passes only its getData()
 * payload to showBkDetails.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.common.model.BKDetailsModel;
import cn.dratarex.course.data.RxHelper;

/**
 * Shows details for the requested orders. Errors go to the view's onError.
 */
class BkDetailsCallback implements RxHelper.ResultCallback<BKDetailsModel> {
    final OrderInvoicePresenter presenter;

    BkDetailsCallback(OrderInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    public void onResult(BKDetailsModel bKDetailsModel) {
        // The view must still be set here, because onResult has no null guard; onError below skips
        // a null view.
        this.presenter.view.showBkDetails(bKDetailsModel.getData());
    }

    public void onError(String message, int code) {
        if (this.presenter.view != null) {
            this.presenter.view.onError(message, code);
        }
    }
}
