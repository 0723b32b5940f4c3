/*
 * Forwards the data of a course recommendation response from
 * StudyPlanPresenter2.loadCourseRecommend to the view's showRecommend when a view is attached;
 * errors cause no view change.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.CourseRecommendModel;

class CourseRecommendCallback implements RxHelper.ResultCallback<CourseRecommendModel> {
    final StudyPlanPresenter2 presenter;

    CourseRecommendCallback(StudyPlanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CourseRecommendModel result) {
        if (presenter.view != null)
            presenter.view.showRecommend(result.getData());
    }

    @Override
    public void onError(String message, int errorCode) {

    }
}
