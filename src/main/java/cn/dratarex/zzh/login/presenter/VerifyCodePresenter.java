/*
 * Validates phone and code input for the SMS login screen and then starts the matching request.
 * sendVerifyCode asks for a code after checking the phone, verifyAndLogin submits phone and code
 * to sendSmsCode, and thirdPartyLogin updates a contact with no checks. A validation failure posts
 * a toast through ToastUtil and returns before any request.
 */
package cn.dratarex.zzh.login.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.util.StringUtil2;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.login.view.LoginView;

public class VerifyCodePresenter extends BasePresenter<LoginView> {
    private final ApiRepository repository;

    public VerifyCodePresenter(LoginView view) {
        super(view);
        repository = ApiRepository.getInstance();
    }

    /**
     * type and verify are forwarded unchanged to sendCaptchaLogin; codeView and activity go to
     * SendCodeCallback for the resend countdown.
     */
    public void sendVerifyCode(Activity activity, TextView codeView, String phone, int type, String verify) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.postTextToast("手机号不能为空");
            return;
        }
        if (!StringUtil2.isMobile((CharSequence) phone)) {
            ToastUtil.postTextToast("手机号格式不正确");
            return;
        }

        repository.sendCaptchaLogin(phone, type, verify, new SendCodeCallback(this, codeView, activity));
    }

    public void verifyAndLogin(String username, String code) {

        // The checks run in a fixed order (empty phone, empty code, phone format, code length), so
        // only the first failure is toasted; a valid phone with the code "12345" passes three
        // checks and stops at the length check, since 5 is not 6.
        if (TextUtils.isEmpty(username)) {
            ToastUtil.postTextToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.postTextToast("验证码不能为空");
            return;
        }
        if (!StringUtil2.isMobile((CharSequence) username)) {
            ToastUtil.postTextToast("手机号格式不正确");
            return;
        }
        if (code.length() != 6) {
            ToastUtil.postTextToast("验证码格式不正确");
            return;
        }
        repository.sendSmsCode(username, code, new VerifyCodeCallback(this));
    }

    public void thirdPartyLogin(int type, String openid, String token) {
        // ChangePhoneActivity sends (1, phone, ""): modifyTelAndEmail type, tel, email.
        repository.updateContact(type, openid, token, new CheckSuccessCallback(this));
    }
}
