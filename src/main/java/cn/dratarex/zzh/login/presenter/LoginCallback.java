/*
 * Completes the face login that ProfilePresenter.saveLoginInfo starts. A successful LoginModel
 * registers its token as the push alias, copies the user's id code, unit, token and profile fields
 * into UserPrefs and AccountPrefs, stores the whole response as JSON, reports the login, and only
 * then tells the VerifyView. Failures go to the view and are reported as a login failure.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.app.EventTracker;
import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.LoginModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.login.view.VerifyView;

import com.umeng.message.PushAgent;

class LoginCallback implements RxHelper.ResultCallback<LoginModel> {

    final ProfilePresenter presenter;

    LoginCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(LoginModel data) {
        PushAgent pushAgent = ZJApp.pushAgent;
        if (pushAgent != null) {
            // The alias step is skipped when the app's push agent is null, and the alias callback
            // ignores its outcome.
            pushAgent.setAlias(data.getData().getToken(), "ZJTX_ANDROID", (isSuccess, message) -> {
            });
        }
        UserPrefs.setUserCode(data.getData().getUser().getIdnumber());
        UserPrefs.setUserUnitId(data.getData().getUser().getUnit());
        // The token is stored both as the sign-in marker and as the account token.
        AccountPrefs.setAccountIsSign(data.getData().getToken());
        AccountPrefs.setAccountToken(data.getData().getToken());
        AccountPrefs.setAccountUserName(data.getData().getUser().getUsername());
        AccountPrefs.setAccountHead(data.getData().getUser().getHeadPhoto());
        AccountPrefs.setAccountId(data.getData().getUser().getId());
        AccountPrefs.setAccountPhone(data.getData().getUser().getTel());
        AccountPrefs.setUserEmail(data.getData().getUser().getEmail());
        AccountPrefs.setAccountNumberId(data.getData().getUser().getIdnumber());
        AccountPrefs.setAccountData(GsonUtil.getInstance().toJson(data));
        EventTracker.reportLogin("人脸");

        if (presenter.view != null) {
            ((VerifyView)presenter.view).onSuccess();
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        if (presenter.view != null) {
            ((VerifyView)presenter.view).onFailure(errorMsg, errorCode);
        }
        // The failure is reported even when no view is attached.
        EventTracker.reportLoginFailure(errorMsg);

    }
}
