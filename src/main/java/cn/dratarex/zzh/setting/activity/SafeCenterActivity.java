package cn.dratarex.zzh.setting.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.SafeCenterBean;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.databinding.ActivitySafeCenterBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.login.activity.ChangePhoneActivity;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.resetpwd.activity.ResetPwdActivity;
import cn.dratarex.zzh.setting.presenter.SafeCenterPresenter;
import cn.dratarex.zzh.setting.view.SafeCenterView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 安全中心：人脸登录开关、手机号、邮箱、登录密码、微信/QQ 绑定与解绑、注销账号。
 */
public class SafeCenterActivity extends BaseActivity<SafeCenterView, SafeCenterPresenter> implements SafeCenterView, View.OnClickListener {
    ActivitySafeCenterBinding binding;
    /** 第三方授权得到的平台账号信息（ThirdPartyLoginListener 填写） */
    PlatformDb platformDb;
    String nickName;
    /** 1：QQ，2：微信 */
    int thirdType;
    private boolean qqBound;
    private boolean wechatBound;
    private boolean hasPwd = true;

    protected int confirmExit() {
        return R.layout.activity_safe_center;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleLayout.setClickListener(this);
        binding.setClickListener(this);
        binding.titleLayout.tvTitle.setText("安全中心");
        presenter = new SafeCenterPresenter(this);
        binding.toggleFaceLogin.setOpened(UserPrefs.getUserFaceLogin() == 1);
        binding.toggleFaceLogin.setOnStateChangedListener(new SafeCenterToggleListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.tvPhone.setText(AccountPrefs.getAccountPhone());
        binding.tvEmail.setText(TextUtils.isEmpty(AccountPrefs.getUserEmail()) ? "未绑定" : AccountPrefs.getUserEmail());
        if (AccountPrefs.isAccountSigned()) {
            presenter.getAccOauthInfo();
            presenter.hasSetPwd(UserPrefs.getUserCode());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
            return;
        }
        if (ClickUtil.isFastClick()) return;
        if (!AccountPrefs.isAccountSigned()) {
            launchActivity(LoginActivity.class);
            return;
        }
        switch (v.getId()) {
            case R.id.rl_phone:
                startActivityForResult(new Intent(activity, ChangePhoneActivity.class).putExtra("pageType", 1), 10);
                break;
            case R.id.rl_email:
                launchActivity(EmailEditActivity.class);
                break;
            case R.id.rl_change_pwd:
                ResetPwdActivity.start(activity, hasPwd);
                break;
            case R.id.rl_wechat:
                if (wechatBound) {
                    new SimpleCommonDialog(activity, "确定解除与微信的绑定？", "提示", new SafeCenterSecondBindCallback(this)).showSafely();
                } else {
                    authorize(ShareSDK.getPlatform(Wechat.NAME));
                }
                break;
            case R.id.rl_qq:
                if (qqBound) {
                    new SimpleCommonDialog(activity, "确定解除与QQ的绑定？", "提示", new SafeCenterFirstBindCallback(this)).showSafely();
                } else {
                    authorize(ShareSDK.getPlatform(QQ.NAME));
                }
                break;
            case R.id.rl_write_off:
                launchActivity(AccountWriteOffActivity.class);
                break;
        }
    }

    private void authorize(Platform platform) {
        if (platform == null) return;
        // 先清掉旧授权，保证重新授权
        if (platform.isAuthValid()) platform.removeAccount(true);
        platform.SSOSetting(false);
        platform.setPlatformActionListener(new ThirdPartyLoginListener(this));
        platform.showUser(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MyFaceLivenessActivity returns 9001 once the face is enrolled.
        if (requestCode == 9000 && resultCode == 9001) {
            binding.toggleFaceLogin.setOpened(true);
        }
        // ChangePhoneActivity hands back the saved number; onResume shows it.
        if (requestCode == 10 && data != null) AccountPrefs.setAccountPhone(data.getStringExtra("phone"));
    }

    @Override
    public void getAccOauthInfoSuccess(SafeCenterBean safeCenterBean) {
        if (safeCenterBean == null) return;
        wechatBound = safeCenterBean.isWechatBind();
        qqBound = safeCenterBean.isQqBind();
        binding.tvWechat.setText(wechatBound ? "已绑定" : "未绑定");
        binding.tvQq.setText(qqBound ? "已绑定" : "未绑定");
    }

    @Override
    public void oauthUnBindSuccess(int oauthType) {
        showToast("解绑成功");
        if (oauthType == 1) {
            qqBound = false;
            binding.tvQq.setText("未绑定");
        } else if (oauthType == 2) {
            wechatBound = false;
            binding.tvWechat.setText("未绑定");
        }
    }

    @Override
    public void hasSetPwd(boolean hasSetPwd) {
        hasPwd = hasSetPwd;
    }

    @Override
    public void bindSuccess() {
        showToast("绑定成功");
        presenter.getAccOauthInfo();
    }

    @Override
    public void bindFail(String errInfo, int errCode) {
        showToast(errInfo);
    }

    @Override
    public void closeFaceLoginSuccess() {
        dismissLoading();
        UserPrefs.setUserFaceLogin(0);
        binding.toggleFaceLogin.setOpened(false);
    }
}
