/*
 * Hides the detail view's dialog when TrainPlanDetailPresenter.savePlanInfo succeeds; on failure
 * the dialog stays open and the error is shown as a toast.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.BaseModel;

class PlanUpdateCallback implements RxHelper.ResultCallback<BaseModel> {
    final TrainPlanDetailPresenter presenter;

    PlanUpdateCallback(TrainPlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel result) {
        if (presenter.view != null) {
            presenter.view.hideDialog();
        }
    }

    @Override
    public void onError(String err, int code) {
        if (presenter.view != null) {
            presenter.view.showToast(err);
        }
    }
}
