/*
 * Sends third-party login requests through the ApiRepository singleton and gives each response to
 * a callback class that holds this presenter. FastActivity uses it in this order: sendSmsCode
 * after the captcha, loginWithSmsCode to check the code, then registerOauthAccount or
 * bindOauthAccount. A successful bind continues into loginWithOauth through BindCallback.
 */
package cn.dratarex.zzh.login.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.util.StringUtil2;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.login.view.RegisterView;

/**
 * @describe 三方登录
 */
public class LoginPresenter2 extends BasePresenter<RegisterView> {

    private ApiRepository dataRepository = ApiRepository.getInstance();

    public LoginPresenter2(RegisterView registerView) {
        super(registerView);
    }

    /**
     * 输入手机号验证码登录
     */
    public void loginWithSmsCode(String phone, String smsCode) {
        // The checks run in order (empty phone, empty code, phone format, code length), each
        // toasting and returning, so only the first problem is shown. With a valid phone and code
        // "12345", only the code-format toast appears.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.postTextToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtil.postTextToast("验证码不能为空");
            return;
        }
        if (!StringUtil2.isPhoneNumber(phone)) {
            ToastUtil.postTextToast("手机号格式不正确");
            return;
        }
        // The code must be exactly 6 characters; its content is not checked for digits.
        if (smsCode.length() != 6) {
            ToastUtil.postTextToast("验证码格式不正确");
            return;
        }
        dataRepository.sendSmsCode(phone, smsCode, new CodeVerifyCallback(this));
    }

    public void sendSmsCode(Activity context, TextView btnTextView, String phone, boolean isRegister, String verCode) {
        // isRegister maps to type 1 for register and 3 for bind. verCode is the captcha result,
        // and BindSendCodeCallback receives the button and activity.
        dataRepository.sendCaptchaLogin(phone, isRegister ? 1 : 3, verCode, new BindSendCodeCallback(this, btnTextView, context));
    }

    public void registerOauthAccount(int oauthType, String userIdCode, String idNumber, String name, String userAccount, String nickname, String thirdImgUrl, String password) {
        // BindSaveCallback receives name, avatar, oauthType and userIdCode for handling the
        // registration response.
        dataRepository.oauthRegister(oauthType, userIdCode, idNumber, name, userAccount, nickname, thirdImgUrl, password, new BindSaveCallback(this, name, thirdImgUrl, oauthType, userIdCode));
    }

    public void bindOauthAccount(int oauthType, String userIdCode, String idNumber, String name, String userAccount, String nickname, String thirdImgUrl, String password, String bindCode) {
        // FastActivity passes (…, password, "", avatar) in these last three slots: oauthBind password, openId, avatar.
        dataRepository.oauthBindAccount(oauthType, userIdCode, idNumber, name, userAccount, nickname, thirdImgUrl, password, bindCode, new BindCallback(this, idNumber, oauthType, userIdCode));
    }

    public void loginWithOauth(int loginType, String userIdCode, boolean login) {
        // login becomes QuickLoginCallback's qqLogin flag; BindCallback passes false.
        dataRepository.bindUnion(loginType, userIdCode, new QuickLoginCallback(this, login, loginType));
    }

}
