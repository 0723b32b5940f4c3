/*
 * Reads the untyped response map, stores token and unit id, sets the push alias and reports
 * analytics before calling the view's setLoading. qqLogin decides whether a registration event is
 * reported and which toast the view shows.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.app.EventTracker;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.model.UserInfoModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.internal.LinkedTreeMap;

/**
 * Finishes a third-party login: stores the returned token and unit, then reports the user and
 * opens the home screen. It only logs in when errcode is 200; a failed request goes to the view's
 * onFailure.
 */
class QuickLoginCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final LoginPresenter2 presenter;

    final int loginType;

    final boolean qqLogin;

    QuickLoginCallback(LoginPresenter2 presenter, boolean qqLogin, int loginType) {
        this.presenter = presenter;
        this.qqLogin = qqLogin;
        this.loginType = loginType;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // Any other errcode stops here without reaching the view.
        if (result.getMessage().getErrcode() == 200) {
            String mToken = (String) ((LinkedTreeMap) result.getData()).get("token");
            // Gson maps untyped JSON numbers to Double, hence the double cast. A unit of 12
            // arrives as 12.0 and is stored as int 12, while 0 or below leaves the stored unit id
            // unchanged.
            double unitId = (double) ((LinkedTreeMap) result.getData()).get("unit");
            UserInfoModel.DataBean.UserBean userInfo = ZJApp.fromJson2(((LinkedTreeMap) result.getData()).get("user"), UserInfoModel.DataBean.UserBean.class);
            // The same token is written both as the sign flag and as the account token.
            AccountPrefs.setAccountIsSign(mToken);
            AccountPrefs.setAccountToken(mToken);
            if (unitId > 0) {
                UserPrefs.setUserUnitId((int) unitId);
            }
            // The push alias is the token with alias type "ZJTX_ANDROID". The result callback is
            // empty, so the alias outcome has no effect on login.
            ZJApp.pushAgent.setAlias(mToken, "ZJTX_ANDROID", (isSuccess, message) -> {
            });
            // The region sent is province, city and area joined without separators.
            EventTracker.reportUserInfo(userInfo.getId() + "", userInfo.getUsername(), userInfo.getIdnumber(), userInfo.getTel(), userInfo.getUnitProvinceName() + userInfo.getUnitCityName() + userInfo.getUnitAreaName());
            if (qqLogin)
                EventTracker.reportRegisterSuccess(loginType == 1 ? "QQ" : "微信");
            // loginType 1 is labelled "QQ" and any other value "微信", for both events.
            EventTracker.reportLogin(loginType == 1 ? "QQ" : "微信");
            presenter.view.setLoading(qqLogin);
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        presenter.view.onFailure(message, errorCode);
    }
}
