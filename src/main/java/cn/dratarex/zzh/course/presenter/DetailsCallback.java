/*
 * Delivers the course detail payload to the presenter's view only when the view, the reply and its
 * data are all present, so an empty reply is dropped without any view call. On error, the numeric
 * code is passed to the view.
 */
package cn.dratarex.zzh.course.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.CourseDetailsModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.course.view.CourseDetailView;

/**
 * 该课程详情的回调
 */
class DetailsCallback implements RxHelper.ResultCallback<CourseDetailsModel> {
    final CoursePresenter presenter;

    DetailsCallback(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CourseDetailsModel entity) {
        if (presenter.view != null && entity != null && entity.getData() != null) {
            presenter.view.showCourseDetail(entity.getData());
        }
    }

    @Override
    public void onError(String msg, int code) {
        // Only the error code reaches the view; msg is not used on this path.
        BaseView view = presenter.view;
        if (view != null) {
            ((CourseDetailView) view).showCommentCount(code);
        }
    }
}
