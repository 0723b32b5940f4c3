/*
 * Passes the units found by InfoPresenter.loadUnits to the UnitSelectView through showUnit,
 * skipping a null response or a detached view; request errors are ignored, so the view receives
 * nothing on failure.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.UnitModel;
import cn.dratarex.zzh.login.view.UnitSelectView;

class UnitCallback implements RxHelper.ResultCallback<UnitModel> {

    final InfoPresenter presenter;

    UnitCallback(InfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(UnitModel data) {
        if (presenter.view != null && data != null) {
            ((UnitSelectView) presenter.view).showUnit(data);
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
    }
}
