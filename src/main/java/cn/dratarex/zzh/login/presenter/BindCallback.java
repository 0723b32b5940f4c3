/*
 * Handles the response to LoginPresenter2.bindOauthAccount. On errcode 200 it stores the user code
 * and continues with loginWithOauth as a non-registration login. Other codes and request errors go
 * to the view's onFailure.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.course.data.RxHelper;

class BindCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    /**
     * Receives the idNumber argument from bindOauthAccount, and that value is what setUserCode
     * stores.
     */
    final String phone;

    final LoginPresenter2 presenter;

    final String userIdCode;

    final int oauthType;

    BindCallback(LoginPresenter2 presenter, String phone, int oauthType, String userIdCode) {
        this.presenter = presenter;
        this.phone = phone;
        this.oauthType = oauthType;
        this.userIdCode = userIdCode;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // A null result matches neither branch, and nothing is reported.
        if (result != null && result.getMessage().getErrcode() == 200) {
            UserPrefs.setUserCode(phone);
            // 登陆
            presenter.loginWithOauth(oauthType, userIdCode, false);
        } else if (result != null) {
            presenter.view.onFailure(result.getMessage().getErrinfo(), result.getMessage().getErrcode());
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        presenter.view.onFailure(message, errorCode);
    }
}
