/*
 * Handles the result of a bind-flow code request for LoginPresenter2: success toasts a
 * confirmation, starts a countdown that BindCountdownListener renders on codeView, and calls
 * onRegistered; failure only shows the error. codeView and activity are kept for that listener.
 */
package cn.dratarex.zzh.login.presenter;

import android.app.Activity;
import android.widget.TextView;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.LoginModel;
import cn.dratarex.zzh.common.util.CountDownHelper;

class BindSendCodeCallback implements RxHelper.ResultCallback<LoginModel> {

    final LoginPresenter2 presenter;
    final TextView codeView;
    final Activity activity;

    BindSendCodeCallback(LoginPresenter2 presenter, TextView codeView, Activity activity) {
        this.presenter = presenter;
        this.codeView = codeView;
        this.activity = activity;
    }

    @Override
    public void onResult(LoginModel data) {
        presenter.view.showToast("验证码已发送，请查收");
        // A new helper is built on every success, so each send starts its own countdown.
        CountDownHelper helper = new CountDownHelper(1, 60, new BindCountdownListener(this));
        helper.start();
        presenter.view.onRegistered();
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        presenter.view.showToast(errorMsg);
    }
}
