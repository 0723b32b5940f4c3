/*
 * Receives the first-page result after the course list is refreshed. It shows non-null data,
 * raises the presenter's page counter and toasts errors, and does nothing while the presenter has
 * no view.
 */
package cn.dratarex.zzh.course.presenter2;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.response.MyCourseListModel;
import cn.dratarex.zzh.mvp.view.CourseListView;

class MyCourseNullSafeCallback implements RxHelper.ResultCallback<MyCourseListModel> {

    final MyCoursePresenter presenter;

    MyCourseNullSafeCallback(MyCoursePresenter myCoursePresenter) {
        this.presenter = myCoursePresenter;
    }

    @Override
    public void onResult(MyCourseListModel model) {
        if (this.presenter.view != null && model != null) {
            ((CourseListView) this.presenter.view).showCourses(model);
            // After a refresh set the counter to 1, this makes it 2, which unlocks load-more.
            this.presenter.pageIndex++;
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (this.presenter.view != null) {
            ((CourseListView) this.presenter.view).showToast3(msg);
        }
    }
}
