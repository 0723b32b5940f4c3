/*
 * Ends the refresh indicator on the detail view once the request made by
 * TrainPlanDetailPresenter.deletePlan returns; on error it reports through showMessage instead,
 * and stopRefresh is not called.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.BaseModel;

class PlanSyncCallback implements RxHelper.ResultCallback<BaseModel> {
    final TrainPlanDetailPresenter presenter;

    PlanSyncCallback(TrainPlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel result) {
        if (presenter.view != null) {
            presenter.view.stopRefresh();
        }
    }

    @Override
    public void onError(String err, int code) {
        if (presenter.view != null) {
            presenter.view.showMessage(err);
        }
    }
}
