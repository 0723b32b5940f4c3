/*
 * Passes the test card data from the result to PaymentPresenter's view, or the error code and
 * message to showError. A new instance is created for each loadTestCard call, and nothing happens
 * once the view is null.
 */
package cn.dratarex.zzh.payment.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.TestCardDataModel;

class TestCardCallback implements RxHelper.ResultCallback<TestCardDataModel> {
    final PaymentPresenter presenter;

    TestCardCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(TestCardDataModel testCardDataModel) {
        if (presenter.view != null) {
            presenter.view.showTestCard(testCardDataModel.getData());
        }
    }

    @Override
    public void onError(String error, int code) {
        if (presenter.view != null) {
            presenter.view.showError(code, error);
        }
    }
}
