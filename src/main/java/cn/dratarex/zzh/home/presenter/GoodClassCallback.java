/*
 * Delivers the result requested by HomePresenter2.loadGoodClasses to the view's selectGoodClass.
 * On error, with the view attached, it shows the reason through both showToast2 and showToast,
 * then dismisses loading. A detached view drops both outcomes.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.GoodClassBean;
import cn.dratarex.zzh.home.view.HomeInfoView;

class GoodClassCallback implements RxHelper.ResultCallback<GoodClassBean> {
    final HomePresenter2 presenter;

    GoodClassCallback(HomePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(GoodClassBean result) {
        if (presenter.view != null) {
            ((HomeInfoView) presenter.view).selectGoodClass(result.getData());
        }
    }

    @Override
    public void onError(String reason, int code) {
        if (presenter.view != null) {
            ((HomeInfoView) presenter.view).showToast2(reason);
            ((HomeInfoView) presenter.view).showToast(reason);
            ((HomeInfoView) presenter.view).dismissLoading();
        }
    }
}
