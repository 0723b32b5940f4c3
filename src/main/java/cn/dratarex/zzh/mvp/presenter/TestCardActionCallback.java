/*
 * Delivers the outcome of TestCardListPresenter.submitTestCard. Success calls onSubmitSuccess and
 * failure shows the message as a toast, but neither happens while the presenter holds no view.
 */
package cn.dratarex.zzh.mvp.presenter;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.course.data.RxHelper;

class TestCardActionCallback implements RxHelper.ResultCallback<BaseModel> {
    private final TestCardListPresenter presenter;

    TestCardActionCallback(TestCardListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel result) {
        if (presenter.view != null) {
            presenter.view.onSubmitSuccess();
        }
    }

    @Override
    public void onError(String message, int code) {
        if (presenter.view != null) {
            presenter.view.showToast(message);
        }
    }
}
