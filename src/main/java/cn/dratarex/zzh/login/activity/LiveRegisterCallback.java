/*
 * Handles the response to the live-registration request. On errcode 200 it goes straight on to log
 * in with the same account and password. Otherwise it ends the loading state, reports the failure
 * and shows a message.
 */
package cn.dratarex.zzh.login.activity;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.app.EventTracker;
import cn.dratarex.course.data.RxHelper;

class LiveRegisterCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final LiveRegisterActivity activity;
    final String account;
    final String password;

    LiveRegisterCallback(LiveRegisterActivity activity, String account, String password) {
        this.activity = activity;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        // Loading is left visible here because the login step continues the flow.
        if (data.getMessage().getErrcode() == 200) {
            activity.login(account, password);
        } else if (data.getMessage().getErrcode() == 1356) {
            activity.dismissLoading();
            EventTracker.reportRegisterFailure(data.getMessage().getErrinfo());
            activity.showToast("当前身份证号已注册，请直接登录");
        } else {
            activity.dismissLoading();
            EventTracker.reportRegisterFailure(data.getMessage().getErrinfo());
            activity.showToast(data.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String msg, int code) {
        // ResponseObserver hands every errcode other than 200 here, not to onResult.
        activity.dismissLoading();
        EventTracker.reportRegisterFailure(msg);
        activity.showToast(code == 1356 ? "当前身份证号已注册，请直接登录" : msg);
    }
}
