/*
 * Confirms a reminder submission: on code 200 the view is shown the progress value captured when
 * the request was made; otherwise the server's error text is toasted.
 */
package cn.dratarex.zzh.live.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

class SubmitCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    /**
     * Fixed for each request, so each response reports the progress of its own submission even
     * when several overlap.
     */
    final int progress;
    final LivePresenter mPresenter;

    SubmitCallback(final LivePresenter mPresenter, final int progress) {
        this.mPresenter = mPresenter;
        this.progress = progress;
    }

    @Override
    public void onResult(final BaseBeanModel baseBeanModel) {
        if (baseBeanModel.getMessage().getErrcode() == 200) {
            if (this.mPresenter.view != null) {
                this.mPresenter.view.showLessonProgress(this.progress);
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
