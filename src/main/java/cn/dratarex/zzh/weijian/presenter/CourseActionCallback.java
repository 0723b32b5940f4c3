/*
 * Reports the outcome of a request to the project list view: success makes the view show its empty
 * state, and failure passes on the error message. Both are skipped when the presenter holds no
 * view.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.weijian.view.WeijianProjectListView;

import cn.dratarex.course.data.RxHelper;

class CourseActionCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final WeiJianCoursePresenter presenter;

    CourseActionCallback(WeiJianCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // The view is cast to WeijianProjectListView, so the presenter's view must be of that
        // type.
        if (presenter.view != null) {
            ((WeijianProjectListView) presenter.view).showEmpty();
        }
    }

    @Override
    public void onError(String message, int code) {
        if (presenter.view != null) {
            ((WeijianProjectListView) presenter.view).showError(message);
        }
    }
}
