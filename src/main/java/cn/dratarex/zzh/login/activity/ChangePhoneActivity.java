/*
 * Collects a phone number and SMS code, checks the number's format, then shows a captcha dialog
 * before VerifyCodePresenter sends the code, using a type taken from the pageType launch extra.
 * The presenter answers through LoginView callbacks. onReset either starts a third-party login
 * (pageType 1), does nothing (pageType 2) or returns the typed number to the caller, and
 * showLoading3 also returns it. initListeners reads the binding created in initViews, so initViews
 * must run first.
 */
package cn.dratarex.zzh.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.StringUtil2;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.databinding.ActivityChangePhoneBinding;
import cn.dratarex.zzh.login.presenter.VerifyCodePresenter;
import cn.dratarex.zzh.login.view.LoginView;
import cn.dratarex.zzh.widget.manmachine.ManMachineDialog;

public class ChangePhoneActivity extends BaseActivity<LoginView, VerifyCodePresenter> implements LoginView {
    /**
     * Type code sent with each code request: pageType 2 gives 3, and every other pageType gives 1.
     */
    private int bindType;
    private ActivityChangePhoneBinding binding;
    private int pageType;
    private String phoneNum;

    /**
     * Returns the number with RESULT_OK under the "phone" key, the same key showLoading3 uses,
     * then closes the screen.
     */
    private void finishWithPhone(String phoneStr) {
        Intent intent = new Intent();
        intent.putExtra("phone", phoneStr);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showLoading3() {
        Intent intent = new Intent();
        intent.putExtra("phone", binding.phoneEt.getText().toString());
        // Result code 1 here differs from finishWithPhone's RESULT_OK (-1), so a caller checking
        // resultCode sees two distinct outcomes carrying the same "phone" extra.
        setResult(1, intent);
        finish();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        presenter = new VerifyCodePresenter(this);
        // A missing extra gives pageType 0, which falls to the last branch: bindType 1 and the
        // plain title.
        pageType = getIntent().getIntExtra("pageType", 0);
        phoneNum = getIntent().getStringExtra("phoneNum");
        if (pageType == 1) {
            bindType = 1;
            binding.titleLayout.titleTv.setText("绑定手机号");
        } else if (pageType == 2) {
            bindType = 3;
            binding.titleLayout.titleTv.setText("解绑验证");
        } else {
            bindType = 1;
            binding.titleLayout.titleTv.setText("手机号");
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        // Both the page and the title layout send their clicks to onClick below.
        binding.setOnClick(this);
        binding.titleLayout.setOnClick(this);
    }

    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submission_tv:
                // When ClickUtil reports a fast click, the tap is dropped with no feedback.
                if (ClickUtil.isFastClick()) return;
                presenter.verifyAndLogin(binding.phoneEt.getText().toString(), binding.codeEt.getText().toString());
                break;
            case R.id.send_code_tv:
                if (ClickUtil.isFastClick()) return;
                if (TextUtils.isEmpty(binding.phoneEt.getText().toString())) {
                    ToastUtil.postTextToast("手机号不能为空");
                } else if (!StringUtil2.isPhoneNumber(binding.phoneEt.getText().toString())) {
                    ToastUtil.postTextToast("手机号格式不正确");
                } else {
                    // The code is sent only once the captcha dialog returns verCode. The phone
                    // text is read again inside the callback, so edits made while the dialog is
                    // open are what gets sent.
                    ManMachineDialog manMachineDialog = new ManMachineDialog(this);
                    manMachineDialog.setOnResultsListener(verCode ->
                            presenter.sendVerifyCode(this, binding.sendCodeTv, binding.phoneEt.getText().toString(), bindType, verCode));
                    manMachineDialog.show();
                }
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    public void onReset() {
        // pageType picks what onReset does: 1 starts thirdPartyLogin with the typed number and an
        // empty third argument, 2 does nothing, and any other value returns the number to the
        // caller.
        if (pageType == 1) {
            //绑定手机号
            presenter.thirdPartyLogin(1, binding.phoneEt.getText().toString(), "");
        } else if (pageType == 2) {
        } else finishWithPhone(binding.phoneEt.getText().toString());

    }

    @Override
    public void onVerified() {

    }
}
