/*
 * Handles the first-page reply requested after PaidClassPresenter resets pageIndex to 1; showing
 * the page and incrementing the counter to 2 is what lets later load-more calls pass the
 * presenter's page guard.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.response.FindUserPaidModel;

class PaidListRefreshCallback implements RxHelper.ResultCallback<FindUserPaidModel> {
    final PaidClassPresenter presenter;

    PaidListRefreshCallback(PaidClassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(FindUserPaidModel result) {
        if (presenter.view != null&&result!=null) {
            presenter.view.showPaidInfo(result);
            presenter.pageIndex += 1;
        }
    }

    @Override
    public void onError(String err, int code) {
        // A failed refresh leaves pageIndex at 1, so load-more stays blocked until a refresh
        // succeeds.
        if (presenter.view != null){
            presenter.view.showEmpty();
            presenter.view.showToast("获取列表失败，请重试！");
        }
    }
}
