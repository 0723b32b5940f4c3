/*
 * Forwards the teacher profile reply unchanged to the view's showTeacherDetail when the view is
 * not null; errors are dropped, so the screen keeps its layout defaults.
 */
package cn.dratarex.zzh.teacher.presenter;

import cn.dratarex.zzh.common.model.response.TeacherDetailModel;
import cn.dratarex.course.data.RxHelper;

class TeacherDetailResultCallback implements RxHelper.ResultCallback<TeacherDetailModel> {
    final TeacherDetailPresenter presenter;

    TeacherDetailResultCallback(TeacherDetailPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onResult(TeacherDetailModel result) {
        if (presenter.view != null) {
            presenter.view.showTeacherDetail(result);
        }
    }
    @Override
    public void onError(String msg, int code) {
    }
}
