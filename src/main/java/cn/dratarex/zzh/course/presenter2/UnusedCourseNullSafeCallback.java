/*
 * Receives the first page after the unused-course list is refreshed, showing non-null data,
 * raising the page counter and toasting errors; nothing happens while the presenter has no view.
 */
package cn.dratarex.zzh.course.presenter2;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.response.UnuseCourseListModel;
import cn.dratarex.zzh.mvp.view.UnuseCourseView;

class UnusedCourseNullSafeCallback implements RxHelper.ResultCallback<UnuseCourseListModel> {

    final UnusedCoursePresenter presenter;

    UnusedCourseNullSafeCallback(UnusedCoursePresenter unusedCoursePresenter) {
        this.presenter = unusedCoursePresenter;
    }

    @Override
    public void onResult(UnuseCourseListModel model) {
        if (this.presenter.view != null && model != null ) {
            ((UnuseCourseView) this.presenter.view).showCourses(model);
            // Takes the counter from 1 to 2, which is the value load-more needs before it will
            // request anything.
            this.presenter.pageIndex++;
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (this.presenter.view != null ) {
            ((UnuseCourseView) this.presenter.view).showToast4(msg);
        }
    }
}
