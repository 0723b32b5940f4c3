/*
 * Passes the comment list from a course comment reply to the presenter's view, cast to
 * CourseDetailView. Errors are ignored, so a page that fails to load leaves the view unchanged.
 */
package cn.dratarex.zzh.course.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.course.view.CourseDetailView;

/**
 * 课程评论的回调
 */
class CommentCallback implements RxHelper.ResultCallback<CourseCommentModel> {
    final CoursePresenter presenter;

    CommentCallback(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CourseCommentModel entity) {
        // The view is read once into a local so the null check and the call use the same
        // reference; entity itself is not null-checked.
        BaseView view = presenter.view;
        if (view != null) {
            ((CourseDetailView) view).showComments(entity.getData());
        }
    }

    @Override
    public void onError(String msg, int code) {
    }
}
