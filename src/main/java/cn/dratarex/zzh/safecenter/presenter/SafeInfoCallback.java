/*
 * Turns the reply to SafeCenterPresenter.loadSafeCenter into a SafeCenterBean for the view;
 * non-200 replies and errors show nothing.
 */
package cn.dratarex.zzh.safecenter.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.SafeCenterBean;

import cn.dratarex.course.data.RxHelper;

class SafeInfoCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final SafeCenterPresenter presenter;

    SafeInfoCallback(SafeCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result != null && result.getMessage().getErrcode() == 200) {
            // The data arrives as an untyped Gson tree, so it is serialized back to JSON and
            // parsed again to bind it to SafeCenterBean.
            SafeCenterBean mSafeCenterBean = ZJApp.getGson().fromJson(ZJApp.getGson().toJson(result.getData()), SafeCenterBean.class);
            presenter.view.showSafeCenter(mSafeCenterBean);
        }
    }

    @Override
    public void onError(String error, int errorCode) {
    }
}
