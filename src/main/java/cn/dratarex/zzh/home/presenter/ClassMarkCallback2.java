/*
 * Forwards the class-mark result from HomePresenter2.loadClassMarks to the view, or shows the
 * error reason as a toast. Neither path checks presenter.view for null, so both expect the view to
 * still be attached.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.ClassMarkModel;

class ClassMarkCallback2 implements RxHelper.ResultCallback<ClassMarkModel> {
    final HomePresenter2 presenter;

    ClassMarkCallback2(HomePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ClassMarkModel result) {
        presenter.view.showClassMark(result);
    }

    @Override
    public void onError(String reason, int code) {
        presenter.view.showToast(reason);
    }
}
