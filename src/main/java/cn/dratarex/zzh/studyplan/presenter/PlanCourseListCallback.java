/*
 * Shows the course list returned by StudyPlanPresenter2.loadPlanCourses, skipping a null result,
 * and on failure shows the error message as a tip. Both steps need an attached view.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;

class PlanCourseListCallback implements RxHelper.ResultCallback<PlanCourseListModel> {
    final StudyPlanPresenter2 presenter;

    PlanCourseListCallback(StudyPlanPresenter2 presenter) {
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
