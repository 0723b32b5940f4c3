/*
 * Reports the outcome of a plan status request to StudyPlanPresenter's view. Success calls
 * showToast5 with the plan id captured at construction, and failure passes the server message and
 * error code to showItemResult.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.BaseModel;

class PlanStatusCallback implements RxHelper.ResultCallback<BaseModel> {
    final StudyPlanPresenter presenter;
    final String planId;

    PlanStatusCallback(StudyPlanPresenter presenter, String planId) {
        this.presenter = presenter;
        this.planId = planId;
    }

    @Override
    public void onResult(BaseModel result) {
        if (presenter.view != null) {
            presenter.view.showToast5(planId);
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        if (presenter.view != null) {
            presenter.view.showItemResult(message, errorCode);
        }
    }
}
