/*
 * Receives a load-more result for the unused-course list, handing a non-null page to the
 * presenter's view and showing errors through its toast method.
 */
package cn.dratarex.zzh.course.presenter2;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.response.UnuseCourseListModel;
import cn.dratarex.zzh.mvp.view.UnuseCourseView;

class UnusedCourseCallback implements RxHelper.ResultCallback<UnuseCourseListModel> {

    final UnusedCoursePresenter presenter;

    UnusedCourseCallback(UnusedCoursePresenter unusedCoursePresenter) {
        this.presenter = unusedCoursePresenter;
    }

    @Override
    public void onResult(UnuseCourseListModel model) {
        if (this.presenter.view != null && model != null) {
            ((UnuseCourseView) this.presenter.view).showCourses(model);
            // Raised only after a shown page, so the next load-more asks for the following page.
            this.presenter.pageIndex++;
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (this.presenter.view != null) {
            this.presenter.view.showToast4(msg);
        }
    }
}
