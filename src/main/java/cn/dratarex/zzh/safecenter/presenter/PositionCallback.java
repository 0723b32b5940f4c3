/*
 * Handles the reply to SafeCenterPresenter.deleteItem: on errcode 200 it asks the view to remove
 * the row at the stored position, and any other reply or an error leaves the list as it is.
 */
package cn.dratarex.zzh.safecenter.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;

import cn.dratarex.course.data.RxHelper;

class PositionCallback implements RxHelper.ResultCallback<BaseBeanModel> {

    final int position;
    final SafeCenterPresenter presenter;

    PositionCallback(SafeCenterPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result != null && result.getMessage().getErrcode() == 200) {
            presenter.view.removeItem(position);
        }
    }

    @Override
    public void onError(String error, int errorCode) {

    }
}
