/*
 * Handles the result of VerifyCodePresenter.sendVerifyCode: a sent code is confirmed with a toast,
 * a countdown is started that SendCodeCountdownListener shows on codeView, and the view's
 * onVerified is called; an error only toasts the server's message.
 */
package cn.dratarex.zzh.login.presenter;

import android.app.Activity;
import android.widget.TextView;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.LoginModel;
import cn.dratarex.zzh.common.util.CountDownHelper;

class SendCodeCallback implements RxHelper.ResultCallback<LoginModel> {

    final VerifyCodePresenter presenter;
    final TextView codeView;
    final Activity activity;

    SendCodeCallback(VerifyCodePresenter presenter, TextView codeView, Activity activity) {
        this.presenter = presenter;
        this.codeView = codeView;
        this.activity = activity;
    }

    @Override
    public void onResult(LoginModel data) {
        presenter.view.showToast("验证码已发送，请查收");
        // Each success builds and starts a fresh helper.
        CountDownHelper helper = new CountDownHelper(1, 60, new SendCodeCountdownListener(this));
        helper.start();
        presenter.view.onVerified();
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        presenter.view.showToast(errorMsg);
    }
}
