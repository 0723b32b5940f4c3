/*
 * Appends another page of paid entries to the PlanClassView and bumps the presenter's pageIndex;
 * on failure it shows the empty state and a fixed retry message, leaving pageIndex unchanged so
 * the same page is requested again.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.response.FindUserPaidModel;

class PaidListLoadMoreCallback implements RxHelper.ResultCallback<FindUserPaidModel> {
    final PaidClassPresenter presenter;

    PaidListLoadMoreCallback(PaidClassPresenter presenter) {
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
        if (presenter.view != null) {
            presenter.view.showEmpty();
            presenter.view.showToast("获取列表失败，请重试！");
        }
    }
}
