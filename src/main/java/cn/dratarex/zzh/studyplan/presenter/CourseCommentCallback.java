/*
 * Passes the data of a course comment response, requested by
 * StudyPlanPresenter2.loadCourseComment, to the view's showComment when a view is attached; errors
 * cause no view change.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.CourseCommentModel;

class CourseCommentCallback implements RxHelper.ResultCallback<CourseCommentModel> {
    final StudyPlanPresenter2 presenter;

    CourseCommentCallback(StudyPlanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CourseCommentModel result) {
        if (presenter.view != null)
            presenter.view.showComment(result.getData());
    }

    @Override
    public void onError(String message, int errorCode) {

    }
}
