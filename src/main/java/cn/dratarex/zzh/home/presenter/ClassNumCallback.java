/*
 * Reports the class count from the service info request to the home view. A 200 response shows the
 * number through showStatus. Any other outcome, including a null model or an error, shows the
 * empty state.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.home.view.HomeView;

import com.google.gson.internal.LinkedTreeMap;

class ClassNumCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter presenter;

    ClassNumCallback(final HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model != null && model.getMessage().getErrcode() == 200) {
            if (this.presenter.view != null) {
                // Gson stores JSON numbers inside a LinkedTreeMap as Double, so the value is
                // unboxed and then truncated to int; 3.0 becomes 3.
                double classNum = (Double) ((LinkedTreeMap) model.getData()).get("classNum");
                this.presenter.view.showStatus((int) classNum);
                // Returning here skips the fallback below, so a successful count does not also
                // trigger showEmpty.
                return;
            }
        }

        if (this.presenter.view != null) {
            this.presenter.view.showEmpty();
        }
    }

    @Override
    public void onError(String error, int code) {
        BaseView view = this.presenter.view;
        if (view != null) {
            ((HomeView) view).showEmpty();
        }
    }
}
