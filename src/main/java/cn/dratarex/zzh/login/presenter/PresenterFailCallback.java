/*
 * Routes a RetrievePasswordPresenter request to FindPasswordView: any returned result navigates to
 * the result screen, and an error shows message and code. Both paths do nothing when
 * presenter.view is null.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.login.view.FindPasswordView;

class PresenterFailCallback implements RxHelper.ResultCallback<BaseModel> {
    final RetrievePasswordPresenter presenter;

    PresenterFailCallback(RetrievePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel result) {
        if (presenter.view != null) {
            ((FindPasswordView) presenter.view).navigateToResult();
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        if (presenter.view != null) {
            ((FindPasswordView) presenter.view).showError(message, errorCode);
        }
    }
}
