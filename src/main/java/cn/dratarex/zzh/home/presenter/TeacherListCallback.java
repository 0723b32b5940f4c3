/*
 * Handles the response from TeacherListPresenter.loadTeacherList. It writes the data back to JSON,
 * parses it as a TeacherListBean and passes that to showTeachers. Only code 200 with a view
 * attached leads to a call.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.TeacherListBean;
import cn.dratarex.course.data.RxHelper;

class TeacherListCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final TeacherListPresenter presenter;

    TeacherListCallback(final TeacherListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (this.presenter.view != null) {
            if (model.getMessage().getErrcode() == 200) {
                TeacherListBean teacherListModel = ZJApp.getGson().fromJson(ZJApp.getGson().toJson(model.getData()), TeacherListBean.class);
                this.presenter.view.showTeachers(teacherListModel);
            }
        }
    }

    @Override
    public void onError(String error, int code) {
    }
}
