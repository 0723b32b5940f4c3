/*
 * Handles StudyPlanPresenter2.loadCourseList the same way PlanCourseListCallback handles its
 * request: a non-null course list goes to showCourseList and an error message goes to showTip,
 * each only when a view is attached.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;

class PlanCourseListRetryCallback implements RxHelper.ResultCallback<PlanCourseListModel> {
    final StudyPlanPresenter2 presenter;

    PlanCourseListRetryCallback(StudyPlanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(PlanCourseListModel result) {
        if (presenter.view != null && result != null)
            presenter.view.showCourseList(result);
    }

    @Override
    public void onError(String message, int errorCode) {
        if (presenter.view != null)
            presenter.view.showTip(message);
    }
}
