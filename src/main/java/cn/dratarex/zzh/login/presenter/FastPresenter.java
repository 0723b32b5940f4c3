/*
 * Presenter for code-based phone checks and for third-party sign-up, binding and login (QQ or
 * WeChat). Input checks toast through ToastUtil and return early, while server replies go to
 * FastView. oauthRegist and oauthBind each end by calling oauthLogin on success: isResigin is true
 * after registration and false after binding. This way one login path stores the token, sets the
 * push alias and reports analytics for all three flows. oauthLogin reads its reply as a Gson
 * LinkedTreeMap rather than as a typed bean.
 */
package cn.dratarex.zzh.login.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.dratarex.zzh.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.app.EventTracker;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.manager.SharedPreferencesManager;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.LoginModel;
import cn.dratarex.zzh.common.model.UserInfoModel;
import cn.dratarex.zzh.common.util.DownTimerUtils;
import cn.dratarex.zzh.common.util.StringUtil2;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.login.view.FastView;

import com.google.gson.internal.LinkedTreeMap;

public class FastPresenter extends BasePresenter<FastView> {

    private DataRepository dataRepository;

    public FastPresenter(FastView mMvpView) {
        super(mMvpView);
        dataRepository = DataRepository.getInstance();
    }


    /**
     * Runs the same four checks in the same order as ChangePhonePresenter.checkPhone: empty phone,
     * empty code, phone format, then a code length of exactly 6.
     */
    public void checkPhone(String account, String password) {
        if (TextUtils.isEmpty(account)) {
            ToastUtil.postTextToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.postTextToast("验证码不能为空");
            return;
        }
        if (!StringUtil2.isMobile(account)) {
            ToastUtil.postTextToast("手机号格式不正确");
            return;
        }
        if (password.length() != 6) {
            ToastUtil.postTextToast("验证码格式不正确");
            return;
        }

        dataRepository.checkPhone(account, password, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel result) {
                mMvpView.checkphone();
            }

            @Override
            public void onError(String msg, int code) {
                // Codes 7006 and 7008 get fixed wrong-code and expired-code messages. Any other
                // code shows the server message.
                if (code == 7006) {
                    mMvpView.showToast("验证码错误请重新输入");
                } else if (code == 7008) {
                    mMvpView.showToast("验证码已过期, 请重新获取验证码");
                } else {
                    mMvpView.showToast(msg);
                }
            }
        });
    }


    /**
     * 获取验证码
     */
    public void sendCode(Activity activity, TextView tvCode, String phone, boolean islogin) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.postTextToast("手机号不能为空");
            return;
        }
        if (!StringUtil2.isMobile(phone)) {
            ToastUtil.postTextToast("手机号格式不正确");
            return;
        }
        // islogin selects the code type sent to the server: true sends 1, false sends 3.
        dataRepository.sendCode(phone, islogin == true ? 1 : 3, new DataSource.GetDataCallBack<LoginModel>() {

            @Override
            public void onResult(LoginModel result) {
                mMvpView.showToast("验证码已发送，请查收");
                // This is the same countdown as in ChangePhonePresenter, started only after the
                // server accepts the request. When it ends, the button gets the bg_main_hollow_4dp
                // background instead.
                new DownTimerUtils(1, 60, new DownTimerUtils.DownTimerCallBack() {
                    @Override
                    public void onTick(int time) {
                        tvCode.setText("重新发送(" + time + ")");

                        tvCode.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_gray_gradient_4dp));
                        tvCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        tvCode.setEnabled(true);
                        tvCode.setText("发送验证码");
                        tvCode.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_main_hollow_4dp));
                    }
                }).start();
                mMvpView.sendcode();
            }

            @Override
            public void onError(String msg, int code) {
                mMvpView.showToast(msg);
            }
        });
    }

    /**
     * app 第三方注册
     */
    public void oauthRegist(final int type, final String unionid, String idnumber,
                            final String username, String password, String unit, final String avatar,
                            String email) {
        dataRepository.oauthRegist(type, unionid, idnumber, username, password, unit, avatar, email, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                // On success the name and avatar given here are stored locally before logging in.
                // oauthLogin then runs with isResigin true, so it also reports a registration.
                if (model != null && model.getMessage().getErrcode() == 200) {
                    SharedPreferencesManager.putUserName(username);
                    SharedPreferencesManager.putheadimg(avatar);
                    oauthLogin(type, unionid, true);
                } else {
                    // A non-200 reply passes errinfo and errcode to registerFail and reports the
                    // failure. Transport errors only reach registerFail.
                    mMvpView.registerFail(model.getMessage().getErrinfo(), model.getMessage().getErrcode());
                    EventTracker.reportRegisterFailure(model.getMessage().getErrinfo());

                }
            }

            @Override
            public void onError(String msg, int code) {
                mMvpView.registerFail(msg, code);
            }
        });
    }


    /**
     * 微信 qq 登录
     */
    public void oauthLogin(int type, String unionid, final boolean isResigin) {
        dataRepository.oauthLogin(type, unionid, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {

                // A reply with any errcode other than 200 produces no view call.
                if (model.getMessage().getErrcode() == 200) {
                    // Gson leaves data as a LinkedTreeMap. So token is read as a String, unit
                    // arrives as a Double, and user is converted to a UserBean with
                    // ZJApp.fromJson2. For example, unit 12.0 is stored as 12, while 0.0 leaves
                    // the stored unit ID unchanged.
                    String token = (String) ((LinkedTreeMap) model.getData()).get("token");
                    double unit = (Double) ((LinkedTreeMap) model.getData()).get("unit");
                    UserInfoModel.DataBean.UserBean user = ZJApp.fromJson2(((LinkedTreeMap) model.getData()).get("user"), UserInfoModel.DataBean.UserBean.class);
                    SharedPreferencesManager.putSignIn(token);
                    SharedPreferencesManager.putAccountSign(token);
                    if (unit > 0.0) {
                        UserPrefs.setUserUnitId((int) unit);
                    }
                    // The token becomes the push alias with type "ZJTX_ANDROID", and the callback
                    // ignores the outcome.
                    ZJApp.pushAgent.setAlias(token, "ZJTX_ANDROID", (success, message) -> {
                    });
                    EventTracker.reportUserInfo(user.getId()+"",user.getUsername(),user.getIdnumber(),user.getTel(),user.getUnitProvinceName()+user.getUnitCityName()+user.getUnitAreaName());

                    // Type 1 is labelled "QQ" and any other type "微信". A registration is reported
                    // only when isResigin is true, while the login is reported every time.
                    if (isResigin)
                        EventTracker.reportRegisterSuccess(type==1?"QQ":"微信");
                    EventTracker.reportLogin(type==1?"QQ":"微信");

                    // registerSuccess receives isResigin, so the view learns whether the login
                    // followed a registration or a binding.
                    mMvpView.registerSuccess(isResigin);
                }
            }

            @Override
            public void onError(String msg, int code) {
                mMvpView.registerFail(msg, code);
            }
        });
    }

    /**
     * app 第三方绑定
     */
    public void oauthBind(int type, String unionid, String idnumber, String tel, String vcode, String unit, String province, String zhuge, String town) {
        dataRepository.oauthBind(type, unionid, idnumber, tel, vcode, unit, province, zhuge, town, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                // On success the ID number is saved as the user code, and oauthLogin runs with
                // isResigin false, so only a login is reported. A non-200 reply goes to
                // registerFail.
                if (model != null && model.getMessage().getErrcode() == 200) {
                    UserPrefs.setUserCode(idnumber);
                    oauthLogin(type, unionid, false);

                } else {
                    mMvpView.registerFail(model.getMessage().getErrinfo(), model.getMessage().getErrcode());
                }
            }

            @Override
            public void onError(String msg, int code) {
                mMvpView.registerFail(msg, code);
            }
        });
    }

}
