/*
 * Handles the reply to WeiJianCoursePresenter.loadWeiJianList. The payload is parsed into one
 * WeiJianListBean for showProject, and a failure shows its message through showError.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.WeiJianListBean;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.weijian.view.WeijianProjectListView;

class WeiJianListCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final WeiJianCoursePresenter presenter;
    WeiJianListCallback(WeiJianCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        // The generic map payload is written back to JSON and read again as WeiJianListBean, with
        // ZJApp's Gson used for both steps.
        WeiJianListBean bean = ZJApp.getGson().fromJson(ZJApp.getGson().toJson(data.getData()), WeiJianListBean.class);
        BaseView view = this.presenter.view;
        if (view != null) {
            ((WeijianProjectListView)view).showProject(bean);
        }

    }

    @Override
    public void onError(String msg, int code) {
        BaseView view = this.presenter.view;
        if (view != null) {
            ((WeijianProjectListView)view).showError(msg);
        }

    }
}
