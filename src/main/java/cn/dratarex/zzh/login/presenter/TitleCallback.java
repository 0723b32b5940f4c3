/*
 * Shows title options on the registration view. On error it calls showSubmitting and shows the
 * message as a toast, both only while the view is attached.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.zzh.common.model.TitleModel;
import cn.dratarex.course.data.RxHelper;

class TitleCallback implements RxHelper.ResultCallback<TitleModel> {
    final RegisterPresenter presenter;

    TitleCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(TitleModel data) {
        // With a null view, the result is dropped.
        if (presenter.view != null) {
            presenter.view.showTitles(data);
        }
    }

    @Override
    public void onError(String errorMessage, int statusCode) {
        if (presenter.view != null) {
            presenter.view.showSubmitting();
            presenter.view.showToast(errorMessage);
        }
    }
}
