/*
 * Passes the integer result from a ResultIntDataModel to showOrderFlag on OrderPresenter2's view.
 * The null checks on view, response and data run left to right, so a null response never reaches
 * getData(). Errors are ignored.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.common.model.ResultIntDataModel;
import cn.dratarex.course.data.RxHelper;

class OrderFlagCallback implements RxHelper.ResultCallback<ResultIntDataModel> {
    final OrderPresenter2 presenter;

    OrderFlagCallback(OrderPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ResultIntDataModel resultIntDataModel) {
        if (this.presenter.view != null && resultIntDataModel != null && resultIntDataModel.getData() != null) {
            this.presenter.view.showOrderFlag(resultIntDataModel.getData().getResult());
        }
    }

    @Override
    public void onError(String message, int code) {
    }
}
