/*
 * Collects student registration input, checks it locally, then sends it to ApiRepository.
 * initViews wires the click handlers and the account input filters. It also ties the register
 * button's enabled state to five text fields. The phone number comes back from ChangePhoneActivity
 * through onActivityResult under request code 10. submitRegister runs the checks in order, then
 * calls register. register hands its callback the ID card number and password, and login signs in
 * with them.
 */
package cn.dratarex.zzh.login.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.activity.H5Activity;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.ButtonStateHelper;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.StringUtil2;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.ActivityLiveRegisterBinding;

public class LiveRegisterActivity extends BaseActivity {
    ActivityLiveRegisterBinding binding;
    InputFilter inputFilter = new LiveRegisterInputFilter(this);
    // 过滤单独输入的空格
    private InputFilter spaceFilter = (source, start, end, dest, dstart, dend) -> {
        String speChat = " ";
        // Only an insertion that is exactly one space is dropped, as when typing a space key. A
        // pasted "a b" does not equal " " and passes. Returning null keeps the source text
        // unchanged.
        if (speChat.equals(source.toString())) {
            return "";
        }

        return null;
    };
    private ButtonStateHelper.ButtonStateBinder buttonStateHelper;

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setOnClick(this);
        binding.titleBar.setOnClick(this);
        binding.tvRegister.setOnClickListener(this::onClick);
        binding.titleBar.tvTitle.setText("学员注册");

        // The account field runs the custom filter first, then a 50-character cap.
        binding.etAccount.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(50)});

        buttonStateHelper = new ButtonStateHelper.ButtonStateBinder(binding.tvRegister);
        // The listener flips both the clickable state and the background drawable, so the button's
        // look always matches whether it can be pressed.
        ButtonStateHelper.setOnStateChangeListener(isEnabled -> {
            if (isEnabled) {
                binding.tvRegister.setEnabled(true);
                binding.tvRegister.setBackgroundResource(R.drawable.bg_ff4936_4dp);
            } else {
                binding.tvRegister.setEnabled(false);
                binding.tvRegister.setBackgroundResource(R.drawable.bg_ff4936_4dp_empty);
            }
        });
        buttonStateHelper.bind(new TextView[]{binding.tvPhone, binding.etConfirmPassword, binding.etAccount, binding.etPassword, binding.etIdCard});
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 matches the startActivityForResult call for the phone row. A cancelled
        // result or null data leaves the current number in place.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            binding.tvPhone.setText(data.getStringExtra("phone"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phone_view:
                if (ClickUtil.isFastClick()) return;
                // The current number is passed as "phoneNum" so the next screen can show it.
                startActivityForResult(new Intent(LiveRegisterActivity.this, ChangePhoneActivity.class).putExtra("phoneNum", binding.tvPhone.getText().toString()), 10);
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_register:
                submitRegister();
                break;
            case R.id.xieyi_tv:
                if (ClickUtil.isFastClick()) return;
                H5Activity.start(activity, false, "", Urls.regDealUrl);
                break;
            case R.id.yinsi_tv:
                if (ClickUtil.isFastClick()) return;
                H5Activity.start(activity, false, "", Urls.privacyPolicyUrl);
                break;
            default:
                break;
        }
    }

    /**
     * Each check shows its own toast and returns at the first failure, so later checks run only
     * when earlier ones pass. Only the ID card value is trimmed; the account, passwords and phone
     * are used exactly as typed.
     */
    private void submitRegister() {
        String code = binding.etIdCard.getText().toString().trim();
        String account = binding.etAccount.getText().toString();
        String pwd = binding.etPassword.getText().toString();
        String confirmPwd = binding.etConfirmPassword.getText().toString();
        String phone = binding.tvPhone.getText().toString();

        // A 7-character password stops here. Only the lower bound is checked in this method.
        if (pwd.length() < 8) {
            showToast("请设置8-16位密码");
            return;
        }

        if (!StringUtil2.isValidPassword(pwd)) {
            showToast("密码格式有误，请输入字母、数字特殊符号（至少包含两项）");
            return;
        }

        // The match check comes after the format checks, so a badly formed password is reported
        // before any mismatch.
        if (!pwd.equals(confirmPwd)) {
            ToastUtil.postTextToast("两次密码不一致，请重新输入");
            return;
        }

        if (!StringUtil2.isIdCard((CharSequence) code)) {
            ToastUtil.postTextToast("身份证号格式不正确");
            return;
        }

        if (!binding.cbAgree.isChecked()) {
            showToast("请阅读并勾选注册协议及隐私政策");
            return;
        }
        // Loading is shown just before the asynchronous request, once every local check has
        // passed.
        showLoading();
        register(account, pwd, code, phone);
    }

    protected int confirmExit() {
        return R.layout.activity_live_register;
    }

    public void register(String loginName, String password, String card_id,String mobile) {
        ApiRepository.getInstance().registerUser(loginName, password, card_id, mobile, new LiveRegisterCallback(this, card_id, password));
    }

    /**
     * The ID card number is sent as the first login argument, with an empty string as the second.
     */
    public void login(String idCard, String pwd) {
        ApiRepository.getInstance().loginByAccount(idCard, "", pwd, new LiveRegisterLoginCallback(this));
    }

}
