/*
 * Handles the reply to a shopping cart delete request. Success tells the presenter's view that the
 * delete worked, and an error shows its message as a toast; both are skipped once the view is
 * null.
 */
package cn.dratarex.zzh.payment.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.BaseModel;

class BaseModelCallback implements RxHelper.ResultCallback<BaseModel> {
    final ShoppingCartPresenter presenter;

    BaseModelCallback(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel baseModel) {
        if (presenter.view != null) {
            presenter.view.showDeleteSuccess();
        }
    }

    @Override
    public void onError(String error, int code) {
        if (presenter.view != null) {
            presenter.view.showToast(error);
        }
    }
}
