/*
 * Handles the response of LivePresenter.updateStatus. Success asks the view to show its empty
 * state; any other code toasts the error text even if the view is gone, and transport errors are
 * ignored.
 */
package cn.dratarex.zzh.live.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

class StatusUpdateCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final LivePresenter mPresenter;

    StatusUpdateCallback(final LivePresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void onResult(final BaseBeanModel baseBeanModel) {
        if (baseBeanModel.getMessage().getErrcode() == 200) {
            if (this.mPresenter.view != null) {
                this.mPresenter.view.showEmptyState();
            }
        }
        else {
            ToastUtil.postTextToast(baseBeanModel.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(final String message, final int code) {
    }
}
