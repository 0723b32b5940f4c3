/*
 * Handles the plan detail request from CardBindPresenter.resetCard. A result calls showNetError on
 * the view and an error toasts the message, both only when a view is attached.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.BaseModel;

class ResetCardCallback implements RxHelper.ResultCallback<BaseModel> {
    final CardBindPresenter presenter;

    ResetCardCallback(CardBindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel result) {
        if (presenter.view != null) {
            presenter.view.showNetError();
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        if (presenter.view != null) {
            presenter.view.showToast(message);
        }
    }
}
