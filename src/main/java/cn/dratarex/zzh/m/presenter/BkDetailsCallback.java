package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.common.model.BKDetailsModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

/**
 * Shows details for the requested orders. Errors go to a toast instead of the view.
 */
class BkDetailsCallback implements RxHelper.ResultCallback<BKDetailsModel> {
    final OrderInvoicePresenter presenter;

    BkDetailsCallback(OrderInvoicePresenter presenter2) {
        this.presenter = presenter2;
    }

    public void onResult(BKDetailsModel bKDetailsModel) {
        this.presenter.view.showBkDetails(bKDetailsModel.getData());
    }

    public void onError(String str, int i) {
        ToastUtil.postTextToast(str);
    }
}
