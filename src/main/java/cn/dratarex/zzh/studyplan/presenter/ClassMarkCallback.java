/*
 * Forwards the class-mark model for a course to the TrainAddCoursePresenter's view, or shows the
 * error text as a toast when the request fails; a null result or a detached view drops the reply.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.ClassMarkModel;

class ClassMarkCallback implements RxHelper.ResultCallback<ClassMarkModel> {
    final TrainAddCoursePresenter presenter;

    ClassMarkCallback(TrainAddCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ClassMarkModel result) {
        if (presenter.view != null&&result!=null) {
            presenter.view.showClassMark(result);
        }
    }

    @Override
    public void onError(String err, int code) {
        if (presenter.view != null) {
            presenter.view.showToast(err);
        }
    }
}
