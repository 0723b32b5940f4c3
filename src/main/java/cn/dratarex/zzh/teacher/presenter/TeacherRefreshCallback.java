/*
 * Refresh callback: once the first page arrives it moves pageIndex from 1 to 2, so the next
 * load-more asks for page 2, then shows the list.
 */
package cn.dratarex.zzh.teacher.presenter;

import cn.dratarex.zzh.common.model.response.TeacherListModel;
import cn.dratarex.course.data.RxHelper;

class TeacherRefreshCallback implements RxHelper.ResultCallback<TeacherListModel> {
    final TeacherCoursePresenter presenter;

    TeacherRefreshCallback(TeacherCoursePresenter presenter) {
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
