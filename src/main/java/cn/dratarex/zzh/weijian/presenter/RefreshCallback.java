/*
 * Hides the course detail view's loading indicator when a CoursePresenter request succeeds. The
 * reply payload is not read, and hideLoading is not called on failure.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.weijian.view.WeijianCourseDetailView;

class RefreshCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CoursePresenter presenter;
    RefreshCallback(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        BaseView view = this.presenter.view;
        if (view != null) {
            ((WeijianCourseDetailView)view).hideLoading();
        }

    }

    @Override
    public void onError(String msg, int code) {
    }
}
