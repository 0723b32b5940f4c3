/*
 * Handles the reply to OrderInvoicePresenter.submitInvoice. Success calls showLoading4 on the
 * attached BKPayView, and an error shows the message as a toast. Both paths cast presenter.view to
 * BKPayView and do nothing when it is null.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.m.view.BKPayView;

class ClearCallback implements RxHelper.ResultCallback<BaseModel> {
    final OrderInvoicePresenter presenter;

    ClearCallback(OrderInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    public void onResult(BaseModel baseModel) {
        if (this.presenter.view != null) {
            ((BKPayView) this.presenter.view).showLoading4();
        }
    }

    public void onError(String message, int code) {
        OrderInvoicePresenter orderInvoicePresenter = this.presenter;
        BKPayView bKPayView = (BKPayView) orderInvoicePresenter.view;
        if (bKPayView != null) {
            bKPayView.showToast(message);
        }
    }
}
