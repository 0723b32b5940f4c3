/*
 * Finishes the automatic login that follows registration. It signals the view, saves the new
 * account's token and profile fields to preferences, and reports user info, registration and login
 * to event tracking.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.app.EventTracker;
import cn.dratarex.zzh.common.model.LoginModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.course.data.RxHelper;

class PostRegisterLoginCallback implements RxHelper.ResultCallback<LoginModel> {
    final RegisterPresenter presenter;

    PostRegisterLoginCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(LoginModel response) {
        if (presenter.view != null) {
            // The view is notified before the preferences are written, so anything it does
            // synchronously still sees the old stored values.
            presenter.view.onPrepared();
        }
        // Unlike the normal login path, the id number is stored here as the user code in
        // UserPrefs, not as the account number id.
        UserPrefs.setUserCode(response.getData().getUser().getIdnumber());
        UserPrefs.setUserUnitId(response.getData().getUser().getUnit());
        AccountPrefs.setAccountIsSign(response.getData().getToken());
        AccountPrefs.setAccountToken(response.getData().getToken());
        AccountPrefs.setAccountUserName(response.getData().getUser().getUsername());
        AccountPrefs.setAccountHead(response.getData().getUser().getHeadPhoto());
        AccountPrefs.setAccountId(response.getData().getUser().getId());
        AccountPrefs.setAccountPhone(response.getData().getUser().getTel());
        AccountPrefs.setUserEmail(response.getData().getUser().getEmail());
        AccountPrefs.setAccountData(GsonUtil.getInstance().toJson(response));
        // The region text joins the province, city and area names with no separator.
        EventTracker.reportUserInfo(response.getData().getUser().getId() + "",
                response.getData().getUser().getUsername(),
                response.getData().getUser().getIdnumber(),
                response.getData().getUser().getTel(),
                response.getData().getUser().getUnitProvinceName() + response.getData().getUser().getUnitCityName() + response.getData().getUser().getUnitAreaName());
        EventTracker.reportRegisterSuccess("账号");
        EventTracker.reportLogin("账号");
    }

    @Override
    public void onError(String errorMessage, int statusCode) {
        if (presenter.view != null) {
            presenter.view.showToast(errorMessage);
        }
    }
}
