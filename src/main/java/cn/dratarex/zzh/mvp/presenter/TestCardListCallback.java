/*
 * Delivers the outcome of the test-card list request. The result's data goes to showTestCardList
 * and an error message goes to showToast, but neither happens while the presenter holds no view.
 */
package cn.dratarex.zzh.mvp.presenter;

import cn.dratarex.zzh.common.model.TestCardListDataModel;
import cn.dratarex.course.data.RxHelper;

class TestCardListCallback implements RxHelper.ResultCallback<TestCardListDataModel> {
    private final TestCardListPresenter presenter;

    TestCardListCallback(TestCardListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(TestCardListDataModel result) {
        if (presenter.view != null) {
            presenter.view.showTestCardList(result.getData());
        }
    }

    @Override
    public void onError(String message, int code) {
        if (presenter.view != null) {
            presenter.view.showToast(message);
        }
    }
}
