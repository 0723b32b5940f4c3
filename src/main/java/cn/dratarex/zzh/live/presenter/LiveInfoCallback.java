/*
 * Handles the class detail response for LivePresenter. On code 200 the data is converted to a
 * LiveInfoBean and shown; any other code is passed to the view with its error text.
 */
package cn.dratarex.zzh.live.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.LiveInfoBean;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

class LiveInfoCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final LivePresenter mPresenter;

    LiveInfoCallback(final LivePresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void onResult(final BaseBeanModel baseBeanModel) {
        // A result that arrives after the view is gone is dropped.
        if (this.mPresenter.view != null) {
            if (baseBeanModel.getMessage().getErrcode() == 200) {
                final LiveInfoBean liveInfoBean = ZJApp.fromJson2(baseBeanModel.getData(), LiveInfoBean.class);
                this.mPresenter.view.showLiveInfo(liveInfoBean);
            }
            else {
                this.mPresenter.view.showLiveError(baseBeanModel.getMessage().getErrcode(), baseBeanModel.getMessage().getErrinfo());
            }
        }
    }

    @Override
    public void onError(final String message, final int code) {
        // Transport errors only raise a toast and never reach the view.
        ToastUtil.postTextToast(message);
    }
}
