/*
 * Turns the notices reply into a CheckInfoBean and hands it to the presenter's view, but only when
 * the reply carries errcode 200; other replies and every error are dropped silently.
 */
package cn.dratarex.zzh.course.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.CheckInfoBean;

/**
 * 获取签到信息
 */
class CheckInfoCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CoursePresenter presenter;

    CheckInfoCallback(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel entity) {
        // A null entity is guarded, but getMessage() is assumed non-null; parsing runs only while
        // a view is attached, so a detached view skips it.
        if (entity != null && entity.getMessage().getErrcode() == 200) {
            if (presenter.view != null) {
                CheckInfoBean checkInfoBean = ZJApp.fromJson2(entity.getData(), CheckInfoBean.class);
                presenter.view.showCheckInfo(checkInfoBean);
            }

        }
    }

    @Override
    public void onError(String msg, int code) {

    }
}
