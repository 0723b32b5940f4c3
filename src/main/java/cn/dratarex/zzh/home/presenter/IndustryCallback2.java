/*
 * Passes the industry list from HomePresenter2.loadIndustries to the view, or shows the error
 * reason as a toast; both outcomes are dropped once the view is detached.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.IndustryModel;

class IndustryCallback2 implements RxHelper.ResultCallback<IndustryModel> {
    final HomePresenter2 presenter;

    IndustryCallback2(HomePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(IndustryModel result) {
        if (presenter.view != null) {
            presenter.view.showIndustries(result);
        }
    }

    @Override
    public void onError(String reason, int code) {
        if (presenter.view != null) {
            presenter.view.showToast(reason);
        }
    }
}
