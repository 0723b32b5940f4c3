/*
 * Fills the home view's LiuZhouInfo part from the special data response requested by
 * HomePresenter.loadLiuZhouInfo. A 200 response is converted to a LiuZhouInfoBean and shown. An
 * error passes null to the same showLiuZhouInfo method.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.LiuZhouInfoBean;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.home.view.HomeView;

class LiuZhouInfoCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter presenter;

    LiuZhouInfoCallback(final HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        // Any code other than 200 leaves the view untouched. This differs from onError, which does
        // call the view, with null.
        if (model.message.getErrcode() == 200) {
            LiuZhouInfoBean bean = ZJApp.fromJson2(model.getData(), LiuZhouInfoBean.class);
            BaseView view = this.presenter.view;
            if (view != null) {
                ((HomeView) view).showLiuZhouInfo(bean);
            }
        }
    }

    @Override
    public void onError(String error, int code) {
        BaseView view = this.presenter.view;
        if (view != null) {
            ((HomeView) view).showLiuZhouInfo((LiuZhouInfoBean) null);
        }
    }
}
