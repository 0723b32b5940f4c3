package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.BaseModel;

/**
 * Result handler for bindPlanAccount: success shows the loading dialog, and failure toasts the server
 * message.
 */
class BindCardCallback implements RxHelper.ResultCallback<BaseModel> {
    final CardBindPresenter presenter;

    BindCardCallback(CardBindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel result) {
        if (presenter.view != null) {
            presenter.view.showLoadingDialog();
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        if (presenter.view != null) {
            presenter.view.showToast(message);
        }
    }
}
