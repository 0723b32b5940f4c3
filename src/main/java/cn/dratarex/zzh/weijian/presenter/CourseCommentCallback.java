/*
 * Hands a loaded page of course comments to the detail view while the presenter still holds one.
 * Errors are ignored.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.weijian.view.WeijianCourseDetailView;

import cn.dratarex.course.data.RxHelper;

class CourseCommentCallback implements RxHelper.ResultCallback<CourseCommentModel> {
    final CoursePresenter presenter;

    @Override
    public void onError(String message, int code) {
    }

    CourseCommentCallback(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CourseCommentModel result) {
        // result is dereferenced without a check, so it must be non-null.
        if (presenter.view != null) {
            ((WeijianCourseDetailView) presenter.view).showComment(result.getData());
        }
    }
}
