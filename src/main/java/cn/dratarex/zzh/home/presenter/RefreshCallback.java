/*
 * Hides the home view's refresh indicator once the course id update from
 * HomePresenter.removeCourses returns, whatever the response contains. Errors leave the indicator
 * showing.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

class RefreshCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter presenter;

    RefreshCallback(final HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (this.presenter.view != null) {
            this.presenter.view.hideRefresh();
        }
    }

    @Override
    public void onError(String error, int code) {
    }
}
