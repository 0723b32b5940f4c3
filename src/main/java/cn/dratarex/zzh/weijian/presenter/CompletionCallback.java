/*
 * Reacts to CoursePagePresenter.checkCompletion. Success asks the subject view to go to the next
 * step, and failure shows the server message. Both paths skip the view when presenter.view is
 * null.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.weijian.view.WeijianSubjectView;

/**
 * Any successful getUserAuth reply moves on to the next step; the payload is not read.
 */
class CompletionCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CoursePagePresenter presenter;
    CompletionCallback(CoursePagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel response) {
        BaseView view = this.presenter.view;
        if (view != null) {
            ((WeijianSubjectView)view).navigateNext();
        }

    }

    @Override
    public void onError(String msg, int code) {
        // The failed request's message is shown as is, and no navigation happens.
        BaseView view = this.presenter.view;
        if (view != null) {
            ((WeijianSubjectView)view).showMessage(msg);
        }

    }
}
