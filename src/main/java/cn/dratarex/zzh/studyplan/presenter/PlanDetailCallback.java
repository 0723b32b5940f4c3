/*
 * Passes a non-null plan detail response to StudyPlanPresenter's view via showPlanDetail. With no
 * view, a null result, or an error, nothing is shown.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.response.StudyPlanDetailModel;

class PlanDetailCallback implements RxHelper.ResultCallback<StudyPlanDetailModel> {
    final StudyPlanPresenter presenter;

    PlanDetailCallback(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(StudyPlanDetailModel result) {
        if (presenter.view != null && result != null)
            presenter.view.showPlanDetail(result);
    }

    @Override
    public void onError(String message, int errorCode) {

    }
}
