/*
 * Reports the outcome of SafeCenterPresenter.updateSafeCenter. Errcode 200 calls onUpdateSuccess,
 * while a non-200 reply or a transport error goes to the view's showError with its message and
 * code.
 */
package cn.dratarex.zzh.safecenter.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;

import cn.dratarex.course.data.RxHelper;

class SafeCenterCallback implements RxHelper.ResultCallback<BaseBeanModel> {

    final SafeCenterPresenter presenter;

    SafeCenterCallback(SafeCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result != null && result.getMessage().getErrcode() == 200) {
            presenter.view.onUpdateSuccess();
        } else {
            presenter.view.showError(result.getMessage().getErrinfo(), result.getMessage().getErrcode());
        }

    }

    @Override
    public void onError(String error, int errorCode) {
        presenter.view.showError(error, errorCode);
    }
}
