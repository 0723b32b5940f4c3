/*
 * Delivers the title data from HomePresenter2.loadTitle to the view, or shows the error reason as
 * a toast; each path returns early when the view is detached.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.TitleModel;

class TitleCallback implements RxHelper.ResultCallback<TitleModel> {
    final HomePresenter2 presenter;

    TitleCallback(HomePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(TitleModel result) {
        if (presenter.view == null) return;
        presenter.view.showTitle(result);
    }

    @Override
    public void onError(String reason, int code) {
        if (presenter.view == null) return;
        presenter.view.showToast(reason);
    }
}
