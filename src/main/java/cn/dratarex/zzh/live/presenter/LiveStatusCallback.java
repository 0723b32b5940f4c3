/*
 * Reads the reminder permission result. On code 200 it pulls tel, isOnly and isFirstPoint out of
 * the raw data map and shows them in the view; otherwise it toasts the server's error text.
 */
package cn.dratarex.zzh.live.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.internal.LinkedTreeMap;

class LiveStatusCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final LivePresenter mPresenter;

    LiveStatusCallback(final LivePresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void onResult(final BaseBeanModel baseBeanModel) {
        if (this.mPresenter.view != null) {
            if (baseBeanModel.getMessage().getErrcode() == 200) {
                final String tel = (String) ((LinkedTreeMap) baseBeanModel.getData()).get("tel");
                // Gson parses untyped JSON numbers as Double, so the flags are unboxed as double
                // and truncated to int; for example, 1.0 becomes 1. A missing key fails on
                // unboxing.
                final double isOnly = (Double) ((LinkedTreeMap) baseBeanModel.getData()).get("isOnly");
                final double isFirstPoint = (Double) ((LinkedTreeMap) baseBeanModel.getData()).get("isFirstPoint");
                this.mPresenter.view.showLiveState((int)isFirstPoint, (int)isOnly, tel);
            }
            else {
                ToastUtil.postTextToast(baseBeanModel.getMessage().getErrinfo());
            }
        }
    }

    @Override
    public void onError(final String message, final int code) {
    }
}
