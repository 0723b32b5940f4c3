/*
 * Passes the recommended-courses reply, unwrapped with getData, to the detail view's
 * showCourseRecommend; nothing happens when the view is null or the request fails.
 */
package cn.dratarex.zzh.teacher.presenter;

import cn.dratarex.zzh.bean.CourseRecommendModel;
import cn.dratarex.course.data.RxHelper;

class CourseRecommendCallback implements RxHelper.ResultCallback<CourseRecommendModel> {
    final TeacherDetailPresenter presenter;

    CourseRecommendCallback(TeacherDetailPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onResult(CourseRecommendModel result) {
        if (presenter.view != null) {
            presenter.view.showCourseRecommend(result.getData());
        }
    }
    @Override
    public void onError(String msg, int code) {

    }
}
