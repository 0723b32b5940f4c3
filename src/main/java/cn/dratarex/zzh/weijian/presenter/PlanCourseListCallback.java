/*
 * Delivers a plan's course list to the detail view, skipping null results, and shows the error
 * message when the request fails. Nothing happens once the presenter holds no view.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.zzh.common.model.response.PlanCourseListModel;
import cn.dratarex.zzh.weijian.view.WeijianCourseDetailView;

import cn.dratarex.course.data.RxHelper;

class PlanCourseListCallback implements RxHelper.ResultCallback<PlanCourseListModel> {
    final CoursePresenter presenter;

    PlanCourseListCallback(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(PlanCourseListModel result) {
        if (presenter.view == null) {
            return;
        }
        // A null result is dropped, so the view keeps whatever it showed before.
        if (result != null) {
            ((WeijianCourseDetailView) presenter.view).showPlanCourses(result);
        }
    }

    @Override
    public void onError(String message, int code) {
        if (presenter.view != null) {
            ((WeijianCourseDetailView) presenter.view).showMessage(message);
        }
    }
}
