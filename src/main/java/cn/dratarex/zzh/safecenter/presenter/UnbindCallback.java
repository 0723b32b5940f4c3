/*
 * Handles the reply to SafeCenterPresenter.unbindAccount: any delivered result triggers
 * onUnbindSuccess without its errcode being read, and an error only shows a toast with the error
 * text.
 */
package cn.dratarex.zzh.safecenter.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.util.ToastUtil;

import cn.dratarex.course.data.RxHelper;

class UnbindCallback implements RxHelper.ResultCallback<BaseBeanModel> {

    final SafeCenterPresenter presenter;

    UnbindCallback(SafeCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        presenter.view.onUnbindSuccess();
    }

    @Override
    public void onError(String error, int errorCode) {
        ToastUtil.postTextToast(error);
    }
}
