/*
 * Passes a non-null plan message response to StudyPlanPresenter's view via showMessage. Errors and
 * null results leave the view unchanged.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.response.PlanMessageModel;

class PlanMessageCallback2 implements RxHelper.ResultCallback<PlanMessageModel> {
    final StudyPlanPresenter presenter;

    PlanMessageCallback2(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(PlanMessageModel result) {
        if (presenter.view != null && result != null)
            presenter.view.showMessage(result);
    }

    @Override
    public void onError(String message, int errorCode) {

    }
}
