/*
 * Completes the share request that shareCourse starts by showing a loading state. A reply with
 * errcode 200 is parsed into a ShareInfoBean and shown on the view. Any other reply only closes
 * loading, and an error also shows msg as a toast.
 */
package cn.dratarex.zzh.course.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.ShareInfoBean;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.course.view.CourseDetailView;

/**
 * 获取分享信息
 */
class ShareInfoCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CoursePresenter presenter;

    ShareInfoCallback(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel entity) {
        // The loading started in shareCourse is dismissed here on any result with a view
        // attached, and in onError.
        if (entity != null && entity.getMessage().getErrcode() == 200) {
            BaseView view = presenter.view;
            if (view != null) {
                ((CourseDetailView) view).dismissLoading();
                // Loading is dismissed before parsing, so if fromJson2 throws, the loading state
                // is already closed.
                ShareInfoBean shareInfoBean = ZJApp.fromJson2(entity.getData(), ShareInfoBean.class);
                presenter.view.showShareInfo(shareInfoBean);
            }
        } else if (presenter.view != null) {
            ((CourseDetailView) presenter.view).dismissLoading();
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (presenter.view != null) {
            ((CourseDetailView) presenter.view).dismissLoading();
            // The message is shown only while a view is attached; with no view, the error produces
            // no output.
            presenter.view.showToast(msg);
        }
    }
}
