/*
 * Handles the reply to binding a third-party account. On success it stores the token and unit,
 * registers the push alias, reports the login and hands the bind status to the view. Otherwise it
 * shows a toast, reports the failure and forwards the error.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.app.EventTracker;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.internal.LinkedTreeMap;

class ThirdPartyLoginCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final LoginPresenter presenter;
    final int loginType;

    ThirdPartyLoginCallback(LoginPresenter presenter, int loginType) {
        this.presenter = presenter;
        this.loginType = loginType;
    }

    @Override
    public void onResult(BaseBeanModel response) {
        if (response.getMessage().getErrcode() == 200) {
            // Gson stores JSON numbers in a LinkedTreeMap as Double, hence the double casts; e.g.
            // bindStatus 1.0 is passed on as 1, and unit 37.0 is stored as 37.
            double bindStatus = (double) ((LinkedTreeMap) response.getData()).get("bindStatus");
            double ptype = (double) ((LinkedTreeMap) response.getData()).get("unit");
            String token = (String) ((LinkedTreeMap) response.getData()).get("token");
            AccountPrefs.setAccountIsSign(token);
            AccountPrefs.setAccountToken(token);
            UserPrefs.setUserUnitId((int) ptype);
            if (ZJApp.pushAgent != null) {
                ZJApp.pushAgent.setAlias(token, "ZJTX_ANDROID", (isSuccess, message) -> {
                });
            }
            // loginType 1 selects one tracking label, and any other value selects the other.
            EventTracker.reportLogin(loginType == 1 ? "QQ" : "微信");
            if (presenter.view != null) {
                presenter.view.onCountChanged((int) bindStatus);
            }
        } else {
            // A non-200 errcode is handled like a transport failure, with errinfo used as the
            // message.
            presenter.view.showToast(response.getMessage().getErrinfo());
            presenter.view.onFailure(response.getMessage().getErrinfo(), response.getMessage().getErrcode());
            EventTracker.reportLoginFailure(response.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String message, int code) {
        presenter.view.showToast(message);
        presenter.view.onFailure(message, code);
        EventTracker.reportLoginFailure(message);
    }
}
