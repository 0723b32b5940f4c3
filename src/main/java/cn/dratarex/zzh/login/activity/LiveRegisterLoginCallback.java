/*
 * Completes registration by handling the login that follows it. On success it binds the push alias
 * to the new token, stores the user's profile and token in the preference stores, and closes both
 * the registering screen and the login screen. It then reports the user info and the registration
 * and login events. On failure it only ends loading and shows the message.
 */
package cn.dratarex.zzh.login.activity;

import cn.dratarex.app.ZJApp;
import cn.dratarex.app.EventTracker;
import cn.dratarex.zzh.common.model.LoginModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.course.data.RxHelper;

class LiveRegisterLoginCallback implements RxHelper.ResultCallback<LoginModel> {
    final LiveRegisterActivity activity;
    LiveRegisterLoginCallback(LiveRegisterActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResult(LoginModel data) {
        activity.dismissLoading();
        // The alias callback ignores its result, so an alias failure does not stop the rest of
        // this method.
        ZJApp.pushAgent.setAlias(data.getData().getToken(), "ZJTX_ANDROID", new LiveRegisterAliasCallback(this));

        UserPrefs.setUserCode(data.getData().getUser().getIdnumber());
        UserPrefs.setUserUnitId(data.getData().getUser().getUnit());
        // The sign flag and the token entry are both set to the same token value.
        AccountPrefs.setAccountIsSign(data.getData().getToken());
        AccountPrefs.setAccountToken(data.getData().getToken());
        AccountPrefs.setAccountUserName(data.getData().getUser().getUsername());
        AccountPrefs.setAccountHead(data.getData().getUser().getHeadPhoto());
        AccountPrefs.setAccountId(data.getData().getUser().getId());
        AccountPrefs.setAccountPhone(data.getData().getUser().getTel());
        AccountPrefs.setUserEmail(data.getData().getUser().getEmail());
        AccountPrefs.setAccountData(GsonUtil.getInstance().toJson(data));
        activity.showToast("注册成功");
        // Every preference is written before either screen is finished.
        activity.finish();
        ActivityStack.getInstance().finishActivity(LoginActivity.instance);

        EventTracker.reportUserInfo(data.getData().getUser().getId() + "",
                data.getData().getUser().getUsername(), data.getData().getUser().getIdnumber(),
                data.getData().getUser().getTel(), data.getData().getUser().getUnitProvinceName() +
                        data.getData().getUser().getUnitCityName() + data.getData().getUser().getUnitAreaName());
        EventTracker.reportRegisterSuccess("直播");
        EventTracker.reportLogin("账号");
    }

    @Override
    public void onError(String msg, int code) {
        activity.dismissLoading();
        activity.showToast(msg);

    }
}
