/*
 * Presenter for changing the account phone number. It validates input locally, calls the
 * DataRepository singleton and reports outcomes through ChangPhoneView. Local validation failures
 * post a toast through ToastUtil and return before any request is sent. Server errors go to the
 * view's showToast. A successful sendCode starts a countdown that disables the send button until
 * it finishes. checkPhone and changePhone share the same four checks but call different repository
 * methods and view callbacks.
 */
package cn.dratarex.zzh.login.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.dratarex.zzh.R;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.LoginModel;
import cn.dratarex.zzh.common.util.DownTimerUtils;
import cn.dratarex.zzh.common.util.StringUtil2;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.login.view.ChangPhoneView;

public class ChangePhonePresenter extends BasePresenter<ChangPhoneView> {
    private final DataRepository mDataRepository;

    public ChangePhonePresenter(ChangPhoneView mMvpView) {
        super(mMvpView);
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * 获取验证码
     */
    public void sendCode(Activity activity, TextView tvCode, String phone) {
        // Empty is checked before format, and either failure returns before any request is sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.postTextToast("手机号不能为空");
            return;
        }
        if (!StringUtil2.isMobile(phone)) {
            ToastUtil.postTextToast("手机号格式不正确");
            return;
        }
        // The second argument is 0 here, while FastPresenter passes 1 or 3 for the same call.
        mDataRepository.sendCode(phone, 0, new DataSource.GetDataCallBack<LoginModel>() {

            @Override
            public void onResult(LoginModel result) {
                mMvpView.showToast("验证码已发送，请查收");
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button enabled. Each tick shows the value passed to onTick and greys
                // out and disables the button. onFinish re-enables it and restores the
                // bg_ff4936_4dp background.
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
                        tvCode.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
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
     * 更换手机号
     */
    public void changePhone(String account, String password) {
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
        // Checks run in this order: empty phone, empty code, phone format, code length. Only the
        // first failure's toast is shown. For example, a number that passes isMobile with the
        // five-character code "12345" stops at this check.
        if (password.length() != 6) {
            ToastUtil.postTextToast("验证码格式不正确");
            return;
        }

        mDataRepository.changPhone(account, password, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel baseModel) {
                mMvpView.changphone();
            }

            @Override
            public void onError(String msg, int code) {
                mMvpView.showToast(msg);
            }
        });
    }

    /**
     * 校验验证码是否有效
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

        // The validation is the same as in changePhone, but the server only verifies the code, and
        // success calls checkphone instead of changphone.
        mDataRepository.checkPhone(account, password, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel baseModel) {
                if (mMvpView != null) {
                    mMvpView.checkphone();
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mMvpView != null) {
                    // Code 7006 shows the wrong-code text and 7008 the expired-code text. Any
                    // other code shows the server message. Nothing happens if the view has been
                    // detached.
                    if (code == 7006) {
                        mMvpView.showToast("验证码错误请重新输入");
                    } else if (code == 7008) {
                        mMvpView.showToast("验证码已过期, 请重新获取验证码");
                    } else {
                        mMvpView.showToast(msg);
                    }
                }
            }
        });
    }

    /**
     * 绑定 邮箱 或 手机号
     */
    public void modifyTelAndEmail(int type, String email, String tel) {
        mDataRepository.modifyTelAndEmail(type, email, tel, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel result) {
                // Only a non-null result with errcode 200 calls bindPhoneSuccess. Any other
                // errcode produces no view call.
                if (result != null && result.getMessage().getErrcode() == 200) {
                    mMvpView.bindPhoneSuccess();
                }
            }

            @Override
            public void onError(String msg, int code) {
                mMvpView.showToast(msg);
            }
        });
    }
}
