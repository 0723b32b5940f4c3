/*
 * Takes the overall score from the level response requested by StudyPlanPresenter2.loadPlanDetail
 * and shows it as progress on the view; errors are not reported to the view.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.CourseStartLevel;

class CourseStartLevelCallback implements RxHelper.ResultCallback<CourseStartLevel> {
    final StudyPlanPresenter2 presenter;

    CourseStartLevelCallback(StudyPlanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CourseStartLevel result) {
        if (presenter.view != null)
            presenter.view.showProgress(result.getData().getOverallScore());
    }

    @Override
    public void onError(String message, int errorCode) {

    }
}
