/*
 * Clears the add-course form after TrainAddCoursePresenter.submitPlanCourse succeeds, regardless
 * of the BaseModel content; on failure the form is left as it is and the error appears as a toast.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.BaseModel;

class PlanRefreshCallback implements RxHelper.ResultCallback<BaseModel> {
    final TrainAddCoursePresenter presenter;

    PlanRefreshCallback(TrainAddCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel result) {
        if (presenter.view != null) {
            presenter.view.clearForm();
        }
    }

    @Override
    public void onError(String err, int code) {
        if (presenter.view != null) {
            presenter.view.showToast(err);
        }

    }
}
