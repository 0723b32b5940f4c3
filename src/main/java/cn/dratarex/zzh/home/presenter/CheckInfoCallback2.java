/*
 * Turns the notices response into a CheckInfoBean and hands it to the view's showCheckInfo. Only a
 * non-null result with errcode 200 and an attached view gets through; every other outcome, onError
 * included, is dropped silently.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.CheckInfoBean;

class CheckInfoCallback2 implements RxHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter2 presenter;

    CheckInfoCallback2(HomePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result != null && result.getMessage().getErrcode() == 200 && presenter.view != null) {
            CheckInfoBean bean = ZJApp.fromJson2(result.getData(), CheckInfoBean.class);
            presenter.view.showCheckInfo(bean);
        }
    }

    @Override
    public void onError(String reason, int code) {
    }
}
