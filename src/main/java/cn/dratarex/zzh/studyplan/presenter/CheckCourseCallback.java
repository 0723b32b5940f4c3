/*
 * Delivers the course-check model to the TrainPlanDetailPresenter's view; on failure it shows the
 * error and calls onFetchStart.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.CheckCourseModel;

class CheckCourseCallback implements RxHelper.ResultCallback<CheckCourseModel> {
    final TrainPlanDetailPresenter presenter;

    CheckCourseCallback(TrainPlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CheckCourseModel result) {
        if (presenter.view != null&&result!=null) {
            presenter.view.showCheckResult(result);
        }
    }

    @Override
    public void onError(String err, int code) {
        // The message is shown first and onFetchStart follows, the same error sequence
        // PlanActionCallback uses.
        if (presenter.view != null){
            presenter.view.showToast(err);
            presenter.view.onFetchStart();
        }
    }
}
