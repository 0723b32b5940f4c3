/*
 * Receives a load-more result for the user's course list, passing a non-null page to the
 * presenter's view and showing errors as a toast.
 */
package cn.dratarex.zzh.course.presenter2;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.response.MyCourseListModel;
import cn.dratarex.zzh.mvp.view.CourseListView;

class MyCourseCallback implements RxHelper.ResultCallback<MyCourseListModel> {

    final MyCoursePresenter presenter;

    MyCourseCallback(MyCoursePresenter myCoursePresenter) {
        this.presenter = myCoursePresenter;
    }

    @Override
    public void onResult(MyCourseListModel model) {
        if (this.presenter.view != null && model != null) {
            ((CourseListView) this.presenter.view).showCourses(model);
            // The counter rises only after a page was shown, so a failed or empty result leaves
            // the next request on the same page.
            this.presenter.pageIndex++;
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (this.presenter.view != null) {
            this.presenter.view.showToast3(msg);
        }
    }
}
