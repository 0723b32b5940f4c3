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
        // The loading started in shareCourse is dismissed only here, on errcode 200 with a view
        // attached. Other codes and onError leave it showing.
        if (entity != null && entity.getMessage().getErrcode() == 200) {
            BaseView view = presenter.view;
            if (view != null) {
                ((CourseDetailView) view).dismissLoading();
                // The untyped data is converted into a ShareInfoBean through ZJApp.fromJson2.
                ShareInfoBean shareInfoBean = ZJApp.fromJson2(entity.getData(), ShareInfoBean.class);
                presenter.view.showShareInfo(shareInfoBean);
            }
        }
    }

    @Override
    public void onError(String msg, int code) {

    }
}
