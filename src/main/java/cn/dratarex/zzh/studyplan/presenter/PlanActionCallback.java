/*
 * Completes TrainPlanDetailPresenter.loadPlanCourses: any successful reply, whatever the BaseModel
 * holds, shows the batch bar, while a failure shows the error and calls onFetchStart on the view.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.BaseModel;

class PlanActionCallback implements RxHelper.ResultCallback<BaseModel> {
    final TrainPlanDetailPresenter presenter;

    PlanActionCallback(TrainPlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel result) {
        if (presenter.view != null) {
            presenter.view.showBatchBar();
        }
    }

    @Override
    public void onError(String err, int code) {
        if (presenter.view != null) {
            presenter.view.showToast(err);
            presenter.view.onFetchStart();
        }
    }
}
