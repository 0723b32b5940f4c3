/*
 * Same routing as PresenterFailCallback for a RetrievePasswordPresenter request. Any result calls
 * navigateToResult and an error calls showError, both on presenter.view directly.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.course.data.RxHelper;

/**
 * 请求返回结果
 */
class PresenterResultCallback implements RxHelper.ResultCallback<BaseModel> {
    final RetrievePasswordPresenter presenter;

    PresenterResultCallback(RetrievePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel result) {
        presenter.view.navigateToResult();
    }

    @Override
    public void onError(String message, int errorCode) {
        presenter.view.showError(message, errorCode);
    }
}
