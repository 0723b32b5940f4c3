package cn.dratarex.zzh.setting.activity;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.databinding.ActivityAccountWriteOffBinding;

/**
 * 注销须知：勾选同意后进入 WriteOffVerifyActivity 验证密码；注销完成时由其关闭本页（instance）。
 */
public class AccountWriteOffActivity extends BaseActivity implements View.OnClickListener {
    public static Activity instance;
    ActivityAccountWriteOffBinding binding;

    protected int confirmExit() {
        return R.layout.activity_account_write_off;
    }

    @Override
    protected void initViews() {
        super.initViews();
        instance = this;
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleLayout.setClickListener(this);
        binding.setClickListener(this);
        binding.titleLayout.tvTitle.setText("注销账号");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.submission_tv:
                if (ClickUtil.isFastClick()) return;
                if (!binding.agreeCheckBox.isChecked()) {
                    showToast("请先阅读并同意注销须知");
                    return;
                }
                launchActivity(WriteOffVerifyActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
