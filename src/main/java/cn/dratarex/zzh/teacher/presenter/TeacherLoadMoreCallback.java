/*
 * Load-more callback: it advances the presenter's page counter and passes the next page of
 * teachers to showTeacherList; nothing changes when the view is null.
 */
package cn.dratarex.zzh.teacher.presenter;

import cn.dratarex.zzh.common.model.response.TeacherListModel;
import cn.dratarex.course.data.RxHelper;

class TeacherLoadMoreCallback implements RxHelper.ResultCallback<TeacherListModel> {
    final TeacherCoursePresenter presenter;

    TeacherLoadMoreCallback(TeacherCoursePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onResult(TeacherListModel result) {
        if (presenter.view != null) {
            presenter.pageIndex++;
            presenter.view.showTeacherList(result);
        }
    }
    @Override
    public void onError(String msg, int code) {
    }
}
