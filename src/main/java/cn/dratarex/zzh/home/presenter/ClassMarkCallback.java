/*
 * Shows the class marks fetched by StudyPresenter.loadClassMarks on the ClassMarkView when the
 * list is non-empty. On error it posts a toast with the message and, if a view is attached,
 * dismisses the loading indicator.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.common.model.ClassMarkModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.home.view.ClassMarkView;

import java.util.List;

class ClassMarkCallback implements RxHelper.ResultCallback<ClassMarkModel> {
    final StudyPresenter presenter;

    ClassMarkCallback(final StudyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ClassMarkModel model) {
        // An empty or null data list leaves the view untouched; no method is called on it.
        if (this.presenter.view != null && model.getData() != null && model.getData().size() > 0) {
            List<ClassMarkModel.DataBean> dataBeans = model.getData();
            ((ClassMarkView) this.presenter.view).showMarks(dataBeans);
        }
    }

    @Override
    public void onError(String error, int code) {
        ToastUtil.postTextToast(error);
        if (this.presenter.view != null) {
            this.presenter.view.dismissLoading();
        }
    }
}
