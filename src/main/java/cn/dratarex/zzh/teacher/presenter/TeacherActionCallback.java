/*
 * Callback for the industry-teacher update: success and failure alike only hide the view's loading
 * indicator, and the reply body is never read.
 */
package cn.dratarex.zzh.teacher.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

class TeacherActionCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final TeacherListPresenter presenter;

    TeacherActionCallback(TeacherListPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onResult(BaseBeanModel update) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }
    @Override
    public void onError(String msg, int code) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }

    }
}
