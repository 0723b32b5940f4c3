/*
 * Completes a third-party sign-in, either registering a new account or binding to an existing one,
 * with isRegister choosing the mode. Launch extras written by start() fill the third-party fields,
 * and a non-empty userIdCode opens the screen in bind mode with the ID number masked. The user
 * first requests an SMS code for a validated phone behind a captcha. login_tv then passes phone
 * and code to LoginPresenter2.loginWithSmsCode. The presenter's onReset callback runs
 * attemptSubmit, which validates the form and calls registerOauthAccount or bindOauthAccount.
 * Success arrives in setLoading, which opens the home screen, and errors arrive in onFailure.
 */
package cn.dratarex.zzh.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.activity.H5Activity;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.NameValidator;
import cn.dratarex.zzh.common.util.SpHelper;
import cn.dratarex.zzh.common.util.StringUtil2;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.zzh.databinding.ActivityFastRegistBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.login.presenter.LoginPresenter2;
import cn.dratarex.zzh.login.view.RegisterView;
import cn.dratarex.zzh.common.util.StringUtil2;
import cn.dratarex.zzh.widget.manmachine.ManMachineDialog;

public class FastActivity extends BaseActivity<RegisterView, LoginPresenter2> implements RegisterView {
  ActivityFastRegistBinding binding;
  //是否在注册页面
  private boolean isRegister = true;
  // 获取验证码时使用的手机号
  private String sendPhone = "";
  //三方登录传入的参数
  String unionid, nickName, imgUrl, userIdCode;

  /**
   * Comes from the launch extra (0 if missing) and is forwarded unchanged to every presenter call.
   */
  private int oauthType;
  //密码是否可见
  private boolean flag = false;
  /**
   * Drops an insertion only when the inserted text is exactly one space; returning null keeps the
   * input as typed. Typing "a b" key by key therefore yields "ab", while pasting "a b" in one
   * insertion keeps the space.
   */
  private InputFilter noSpaceFilter = (source, start, end, dest, dstart, dend) -> {
    if (" ".equals(source.toString())) {
      return "";
    }
    return null;
  };

  //    根据输入更新提交按钮是否可用
  final void updateSubmitButton() {
    String sentIdCard = binding.idCardEt.getText().toString().trim();
    String sentName = binding.nameEt.getText().toString();
    String sentPsw = binding.pswEt.getText().toString();
    String sentCode = binding.phoneEt.getText().toString();
    String sentSmtCode = binding.codeEt.getText().toString();
    if (!isRegister) {
      if (!TextUtils.isEmpty(sentIdCard) && !TextUtils.isEmpty(sentName) && !TextUtils.isEmpty(sentPsw) && !TextUtils.isEmpty(sentCode) && !TextUtils.isEmpty(sentSmtCode)) {
        binding.loginTv.setEnabled(true);
        binding.loginTv.setBackgroundResource(R.drawable.bg_ff4936_4dp);
      } else {
        binding.loginTv.setEnabled(false);
        binding.loginTv.setBackgroundResource(R.drawable.bg_ff4936_4dp_empty);
      }
    } else {
      if (!TextUtils.isEmpty(sentIdCard) && !TextUtils.isEmpty(sentName) && !TextUtils.isEmpty(sentCode) && !TextUtils.isEmpty(sentSmtCode)) {
        binding.loginTv.setEnabled(true);
        binding.loginTv.setBackgroundResource(R.drawable.bg_ff4936_4dp);
      } else {
        binding.loginTv.setEnabled(false);
        binding.loginTv.setBackgroundResource(R.drawable.bg_ff4936_4dp_empty);
      }
    }
  }

  /**
   * 尝试提交请求
   */
  private void attemptSubmit() {
    String sentIdCard = binding.idCardEt.getText().toString().trim();
    String sentName = binding.nameEt.getText().toString();
    // 打码的身份证号使用传入的原值
    String idNumber = sentIdCard;
    // After initListeners the field holds masked text such as "110***********1234". Any value
    // containing five asterisks is replaced by the unmasked userIdCode before validation.
    if (sentIdCard.contains("*****") && !TextUtils.isEmpty(userIdCode)) {
      idNumber = userIdCode;
    }

    // The fast-click check comes before any toast, so a rapid second tap produces nothing.
    if (ClickUtil.isFastClick()) return;
    if (TextUtils.isEmpty(idNumber)) {
      ToastUtil.postTextToast("请输入身份证号");
      return;
    }
    if (TextUtils.isEmpty(sentName)) {
      showToast("姓名不能为空");
      return;
    } else if (sentName.length() < 2 || sentName.length() > 50) {
      ToastUtil.postTextToast("姓名为2-50个字符");
      return;
    } else if (!NameValidator.isValidName(sentName)) {
      showToast("请输入正确格式的姓名");
      return;
    } else if (!StringUtil2.isIdCard(idNumber)) {
      ToastUtil.postTextToast("身份证号码不合法");
      return;
    }
    String sentPsw = binding.pswEt.getText().toString();

    // Bind mode only requires a non-empty password. Register mode checks length, format and
    // confirmation below.
    if (!isRegister) {
      if (TextUtils.isEmpty(sentPsw)) {
        ToastUtil.postTextToast("请输入登录密码");
        return;
      }
      // unionid fills the presenter's userIdCode slot, and sendPhone, the number the code was sent
      // to, is the account.
      presenter.bindOauthAccount(oauthType, unionid, idNumber, sentName, sendPhone, nickName, sentPsw, "", imgUrl);
    } else {
      String sentPswConfirm = binding.confirmPswEt.getText().toString().trim();
      if (TextUtils.isEmpty(sentPsw)) {
        ToastUtil.postTextToast("请设置登录密码");
        return;
      } else if (sentPsw.length() < 8) {
        showToast("请设置8-16位密码");
        return;
      } else if (!StringUtil2.isValidFormat(sentPsw)) {
        showToast("密码格式有误，请输入字母、数字特殊符号（至少包含两项）");
        return;
      } else if (TextUtils.isEmpty(sentPswConfirm)) {
        ToastUtil.postTextToast("请输入确认密码");
        return;
      } else if (!sentPswConfirm.equals(sentPsw)) {
        ToastUtil.postTextToast("两次输入密码不一致，请重新设置密码");
        return;
      }
      presenter.registerOauthAccount(oauthType, unionid, idNumber, sentName, sendPhone, nickName, imgUrl, sentPsw);
    }
    // Every failed check above returns before this line. The spinner stays up until setLoading or
    // onFailure dismisses it.
    showLoading();
  }

  @Override
  protected void initListeners() {
    // The masking below writes to binding, so initViews must already have bound the layout.
    presenter = new LoginPresenter2(this);
    oauthType = getIntent().getIntExtra("oauthType", 0);
    userIdCode = getIntent().getStringExtra("userIdCode");
    unionid = getIntent().getStringExtra("unionid");
    nickName = getIntent().getStringExtra("nickName");
    imgUrl = getIntent().getStringExtra("imgUrl");
    // A non-empty userIdCode switches the screen to bind mode for an existing identity.
    if (!TextUtils.isEmpty(userIdCode)) {
      isRegister = false;
// 加码
      StringBuilder idSrt = new StringBuilder(userIdCode);
      // Keeps the first 3 characters and everything from index 14 on, with 11 asterisks between;
      // an 18-character ID keeps its last 4. StringBuilder.replace throws if the ID has fewer than
      // 3 characters and clamps the end for IDs shorter than 14.
      idSrt.replace(3, 14, "***********");
      binding.idCardEt.setText(idSrt.toString());
      // The field is locked so the masked text can't be partly edited. id_clean_img and resign_tv
      // unlock it and leave it empty.
      binding.idCardEt.setEnabled(false);
      binding.forgetPswTv.setVisibility(View.VISIBLE);
      binding.idCleanImg.setVisibility(View.VISIBLE);
      binding.accountHintTv.setText("没有账号，");
      binding.resignTv.setText("去注册");
      binding.loginTv.setText("绑定登录");
      binding.tipsTv.setText("为提供更好的服务，请完善绑定信息");
    }
  }

  @Override
  protected void initViews() {
    super.initViews();
    binding = DataBindingUtil.setContentView(activity, getLayoutId());
    binding.setOnClick(this);
    // Spaces are filtered out before the 50-character limit is applied.
    binding.nameEt.setFilters(new InputFilter[]{noSpaceFilter, new InputFilter.LengthFilter(50)});
    binding.idCardEt.addTextChangedListener(new ClearIconWatcher(this));
    binding.nameEt.addTextChangedListener(new SecondClearIconWatcher(this));
    binding.pswEt.addTextChangedListener(new FastActivitySearchWatcher(this));
    binding.phoneEt.addTextChangedListener(new FastActivityInputWatcher(this));
    binding.codeEt.addTextChangedListener(new FastActivityChangeWatcher(this));
    // With all fields empty, both branches disable the button.
    updateSubmitButton();
  }

  @Override
  public void setLoading(boolean qqLogin) {
    ZJApp.isCrashReportReady = true;
    dismissLoading();
    // QuickLoginCallback passes its qqLogin flag here. The bind path through BindCallback passes
    // false, which gives the bind-login toast.
    if (qqLogin) {
      showToast("注册成功");
    } else {
      showToast("绑定登录成功");
    }
    // Stores the login time in the "LoginTime" preferences, then opens HomeActivity with
    // login_home=true and closes this screen.
    SpHelper.getInstance("LoginTime").putLong("login_time", System.currentTimeMillis());
    Bundle bundle = new Bundle();
    bundle.putBoolean("login_home", true);
    startActivityWithBundle(HomeActivity.class, bundle);
    finish();
  }

  @Override
  public void onFailure(String msg, int errCode) {
    dismissLoading();
    // Known codes map to fixed toasts. 905, 903 and 7016 show the server message in a dialog
    // instead, and any other code shows msg as a toast.
    switch (errCode) {
      case 897:
        showToast("该账号还未注册，请绑定注册");
        break;
      case 7018:
        showToast("姓名输入错误，请重新输入");
        break;
      case 905:
      case 903:
      case 7016:
        SimpleCommonDialog simpleCommonDialog = new SimpleCommonDialog(activity, msg, "温馨提示", null);
        simpleCommonDialog.showSafely();
        break;
      case 902:
        showToast("该账号已注册，请绑定登录");
        break;
      case 7010:
        showToast("密码错误，请重新输入");
        break;
      default:
        showToast(msg);
        break;
    }
  }

  //点击事件
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ivBack1:
        finish();
        break;
      case R.id.resign_tv:
        // Each toggle unlocks and clears the ID, password and name fields, so a masked ID from
        // launch is discarded. The phone and code fields are kept.
        binding.idCardEt.setEnabled(true);
        isRegister = !isRegister;
        if (isRegister) {
          binding.idCardEt.setText("");
          binding.pswEt.setText("");
          binding.nameEt.setText("");
          binding.forgetPswTv.setVisibility(View.GONE);
          binding.confirmPswLayout.setVisibility(View.VISIBLE);
          binding.accountHintTv.setText("已有账号，");
          binding.resignTv.setText("去绑定");
          binding.loginTv.setText("注册登录");
          binding.tipsTv.setText("为提供更好的服务，请完善注册信息");
          // The agreement section is shown only in register mode, matching the agreement check at
          // login_tv.
          binding.agreementLayout.setVisibility(View.VISIBLE);
        } else {
          binding.idCardEt.setText("");
          binding.pswEt.setText("");
          binding.nameEt.setText("");
          binding.forgetPswTv.setVisibility(View.VISIBLE);
          binding.confirmPswLayout.setVisibility(View.GONE);
          binding.accountHintTv.setText("没有账号，");
          binding.resignTv.setText("去注册");
          binding.loginTv.setText("绑定登录");
          binding.tipsTv.setText("为提供更好的服务，请完善绑定信息");
          binding.agreementLayout.setVisibility(View.GONE);
        }
        updateSubmitButton();
        break;
      case R.id.tv_get_code:
        if (ClickUtil.isFastClick()) return;
        // The phone is saved only after validation, so login_tv compares against the last valid
        // number entered here.
        String phone = binding.phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
          ToastUtil.postTextToast("手机号不能为空");
        } else if (!StringUtil2.isPhoneNumber(phone)) {
          ToastUtil.postTextToast("手机号格式不正确");
        } else {
          sendPhone = phone;
          ManMachineDialog manMachineDialog = new ManMachineDialog(this);
          // The lambda reads sendPhone rather than the field, so the code goes to the number
          // validated here. Register mode sends type 1 and bind mode type 3.
          manMachineDialog.setOnResultsListener(verCode -> presenter.sendSmsCode(this, binding.tvGetCode, sendPhone, isRegister, verCode));
          manMachineDialog.show();
        }
        break;
      case R.id.login_tv:
        // A code must have been requested, and the trimmed phone must still equal sendPhone, so
        // the code being checked belongs to the number shown now.
        if (TextUtils.isEmpty(sendPhone)) {
          showToast("请先获取验证码");
          return;
        }
        if (!sendPhone.equals(binding.phoneEt.getText().toString().trim())) {
          showToast("手机号码已修改，请重新获取验证码");
          return;
        }
        // The agreement box is required only in register mode; its layout is hidden in bind mode.
        if (isRegister && !binding.agreementCheckBox.isChecked()) {
          showToast("请阅读并勾选注册协议及隐私政策");
          return;
        }
        // Only the SMS code is checked here. The account form is validated and submitted later in
        // attemptSubmit, through onReset.
        presenter.loginWithSmsCode(sendPhone, binding.codeEt.getText().toString().trim());
        break;
      case R.id.xieyi_tv:
        if (ClickUtil.isFastClick()) return;
        H5Activity.start(activity, false, "", Urls.regDealUrl);
        break;
      case R.id.yinsi_tv:
        if (ClickUtil.isFastClick()) return;
        H5Activity.start(activity, false, "", Urls.privacyPolicyUrl);
        break;
      case R.id.id_clean_img:
        // Clearing the ID also unlocks it, discarding the masked value, so attemptSubmit validates
        // whatever is typed next.
        binding.idCardEt.setEnabled(true);
        binding.idCardEt.setText("");
        break;
      case R.id.id_clean_name_img:
        binding.nameEt.setText("");
        break;
      case R.id.forget_psw_tv:
        if (!ClickUtil.isFastClick())
          startActivity(new Intent(this, ForgetPswActivity.class));
        break;
      //显示密码和隐藏密码
      case R.id.psw_view_img:
        // flag true shows the password as plain text and false masks it. The cursor is put back at
        // the end after switching.
        flag = !flag;
        if (flag) {
          binding.pswViewImg.setImageResource(R.mipmap.psw_view_yellow);
          binding.pswEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
          binding.pswViewImg.setImageResource(R.mipmap.psw_view_black);
          binding.pswEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        binding.pswEt.setSelection(binding.pswEt.getText().length());
        break;
      case R.id.psw_clean_img:
        binding.pswEt.setText("");
        break;
    }
  }

  //用于Intent传参
  public static void start(Context context, int oauthType, String userIdCode, String unionid, String nickName, String imgUrl) {
    // These keys must match the ones initListeners reads; an absent oauthType would be read there
    // as 0.
    Bundle bundle = new Bundle();
    Intent intent = new Intent(context, FastActivity.class);
    bundle.putInt("oauthType", oauthType);
    bundle.putString("userIdCode", userIdCode);
    bundle.putString("unionid", unionid);
    bundle.putString("nickName", nickName);
    bundle.putString("imgUrl", imgUrl);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  @Override
  public void onReset() {
    // The presenter calls this through RegisterView to start form validation and submission.
    attemptSubmit();
  }

  /**
   * Nothing happens on this callback; success is handled in setLoading.
   */
  @Override
  public void onRegistered() {
  }

  protected int getLayoutId() {
    return R.layout.activity_fast_regist;
  }
}
