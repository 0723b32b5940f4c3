/*
 * Reads the teacher's course total from the reply and reports it to showErrorCode, reporting 0 for
 * any non-200 code or request error.
 */
package cn.dratarex.zzh.teacher.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.internal.LinkedTreeMap;

class TeacherTotalCountCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final TeacherDetailPresenter presenter;

    TeacherTotalCountCallback(TeacherDetailPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onResult(BaseBeanModel model) {
        if (model.getMessage().getErrcode() == 200) {
            // Gson parses untyped JSON objects into LinkedTreeMap with numbers as Double, hence
            // the double cast; a total of 12.0 reaches the view as 12.
            double total = (double) ((LinkedTreeMap) model.getData()).get("total");
            if (presenter.view != null) {
                presenter.view.showErrorCode((int) total);
            }
        } else if (presenter.view != null) {
            presenter.view.showErrorCode(0);
        }
    }
    @Override
    public void onError(String msg, int code) {
        if (presenter.view!= null) {
            presenter.view.showErrorCode(0);
        }
    }
}
