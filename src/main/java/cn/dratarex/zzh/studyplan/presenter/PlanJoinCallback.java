/*
 * Completes the class-id update sent by TrainPlanDetailPresenter.bindCourse by calling onFetchEnd
 * on any reply that reaches onResult, without reading its content; errors become a toast.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.BaseModel;

class PlanJoinCallback implements RxHelper.ResultCallback<BaseModel> {
    final TrainPlanDetailPresenter presenter;

    PlanJoinCallback(TrainPlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel result) {
        if (presenter.view != null) {
            presenter.view.onFetchEnd();
        }
    }

    @Override
    public void onError(String err, int code) {
        if (presenter.view != null) {
            presenter.view.showToast(err);
        }
    }
}
