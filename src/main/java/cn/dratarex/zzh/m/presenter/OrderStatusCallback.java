package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.course.data.RxHelper;

/**
 * Success only calls showProgress. Errors are ignored.
 */
class OrderStatusCallback implements RxHelper.ResultCallback<BaseModel> {
    final OrderPresenter2 presenter;

    @Override
    public void onResult(BaseModel baseModel) {
        this.presenter.view.showProgress();
    }

    @Override
    public void onError(String str, int i) {
    }

    OrderStatusCallback(OrderPresenter2 presenter2) {
        this.presenter = presenter2;
    }
}
