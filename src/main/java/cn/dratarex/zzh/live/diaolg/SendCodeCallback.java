/*
 * Handles the reply to the verification-code request. Success moves focus to the code field and
 * starts the button countdown; failure shows the server's message.
 */
package cn.dratarex.zzh.live.diaolg;

import android.widget.TextView;

import cn.dratarex.zzh.common.model.LoginModel;
import cn.dratarex.zzh.common.util.CountDownHelper;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

class SendCodeCallback implements RxHelper.ResultCallback<LoginModel> {
    final BindPhoneDialog dialog;
    final TextView view;

    SendCodeCallback(BindPhoneDialog dialog, TextView textView) {
        this.dialog = dialog;
        this.view = textView;
    }

    @Override // cn.dratarex.course.data.RxHelper.ResultCallback
    public void onResult(LoginModel loginModel) {
        ToastUtil.postTextToast("验证码已发送，请注意查收");
        // Focus moves to the code field so the user can type the code at once.
        this.dialog.binding.etCode.setFocusable(true);
        this.dialog.binding.etCode.setFocusableInTouchMode(true);
        this.dialog.binding.etCode.requestFocus();
        // A new helper starts for each success and ticks CountdownListener on the button passed in
        // from sendCode.
        new CountDownHelper(1, 60, new CountdownListener(this)).start();
    }

    @Override // cn.dratarex.course.data.RxHelper.ResultCallback
    public void onError(String message, int code) {
        ToastUtil.postTextToast(message);
    }
}
