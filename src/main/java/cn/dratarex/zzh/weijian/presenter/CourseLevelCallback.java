/*
 * Passes the overall score from a course rating response to the detail view's showPrice. Failures
 * are dropped silently.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.zzh.common.model.CourseStartLevel;
import cn.dratarex.zzh.weijian.view.WeijianCourseDetailView;

import cn.dratarex.course.data.RxHelper;

class CourseLevelCallback implements RxHelper.ResultCallback<CourseStartLevel> {
    final CoursePresenter presenter;

    @Override
    public void onError(String message, int code) {
    }

    CourseLevelCallback(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CourseStartLevel result) {
        // Both result and its data are dereferenced, so neither may be null.
        if (presenter.view != null) {
            ((WeijianCourseDetailView) presenter.view).showPrice(result.getData().getOverallScore());
        }
    }
}
