/*
 * Handles the response to InfoPresenter.loadSubUnits: its data field is cast to Boolean and handed
 * to setLoading on the UnitSelectView, and errors have no effect.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.login.view.UnitSelectView;

class InfoBaseCallback implements RxHelper.ResultCallback<BaseBeanModel> {

    final InfoPresenter presenter;

    InfoBaseCallback(InfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        // The cast assumes the response body holds a Boolean; any other type throws
        // ClassCastException here.
        if (presenter.view != null) {
            ((UnitSelectView) presenter.view).setLoading(((Boolean) data.data));
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        if (presenter.view != null) {
        }
    }
}
