/*
 * Handles a successful or failed account login. On success it moves the push alias and region tags
 * from the previous session to the new one, stores the account fields in preferences, logs an
 * analytics event and tells the view. On failure it logs the reason and forwards it to the view.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.model.LoginModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.course.data.RxHelper;

import java.util.Map;

class LoginResultCallback implements RxHelper.ResultCallback<LoginModel> {
    final LoginPresenter presenter;

    LoginResultCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(LoginModel response) {
        if (ZJApp.pushAgent != null) {
            // This runs before the preference writes below, so the token and region ids read here
            // still belong to the previous session; moving this block after those writes would
            // delete the new alias and tags instead.
            if (!EmptyViewUtil.isEmpty(AccountPrefs.getAccountToken())) {
                ZJApp.pushAgent.deleteAlias(AccountPrefs.getAccountToken(), "ZJTX_ANDROID", new AliasDeleteCallback(this));
                ZJApp.pushAgent.getTagManager().deleteTags((isSuccess, result) -> {
                }, AccountPrefs.getShengId(), AccountPrefs.getShiId(), AccountPrefs.getQuId());
            }
            ZJApp.pushAgent.setAlias(response.getData().getToken(), "ZJTX_ANDROID", new AliasSetCallback(this));
            // The tags are the new user's province, city and area ids, turned into strings by
            // concatenating them with an empty string.
            ZJApp.pushAgent.getTagManager().addTags((isSuccess, result) -> {
            }, response.getData().getUser().getUnitProvince() + "", response.getData().getUser().getUnitCity() + "", response.getData().getUser().getUnitArea() + "");
        }
        Map<String, Object> params = AnalyticsHelper.getEventParams();
        params.put("key_login_status", "成功");
        AnalyticsHelper.logEventWithParams(ZJApp.appInstance, "login_app", params);
        UserPrefs.setUserUnitId(response.getData().getUser().getUnit());
        // The sign-in flag is stored as the token itself, the same value the next line saves as
        // the account token.
        AccountPrefs.setAccountIsSign(response.getData().getToken());
        AccountPrefs.setAccountToken(response.getData().getToken());
        AccountPrefs.setAccountUserName(response.getData().getUser().getUsername());
        AccountPrefs.setAccountHead(response.getData().getUser().getHeadPhoto());
        AccountPrefs.setAccountId(response.getData().getUser().getId());
        AccountPrefs.setAccountPhone(response.getData().getUser().getTel());
        AccountPrefs.setUserEmail(response.getData().getUser().getEmail());
        AccountPrefs.setAccountNumberId(response.getData().getUser().getIdnumber());
        // The whole response is also kept serialized as JSON, alongside the individual fields.
        AccountPrefs.setAccountData(GsonUtil.getInstance().toJson(response));

        AccountPrefs.setShengId(response.getData().getUser().getUnitProvince() + "");
        AccountPrefs.setShiId(response.getData().getUser().getUnitCity() + "");
        AccountPrefs.setQuId(response.getData().getUser().getUnitArea() + "");
        if (presenter.view != null)
            presenter.view.onSuccess();
    }

    @Override
    public void onError(String message, int code) {
        // The failure reason sent to analytics is the message passed in, unchanged.
        Map<String, Object> params = AnalyticsHelper.getEventParams();
        params.put("key_login_status", "失败");
        params.put("key_login_fail_reason", message);
        AnalyticsHelper.logEventWithParams(ZJApp.appInstance, "login_app", params);
        if (presenter.view != null)
            presenter.view.onFailure(message, code);
    }
}
