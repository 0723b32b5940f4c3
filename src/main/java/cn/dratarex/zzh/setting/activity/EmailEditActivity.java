package cn.dratarex.zzh.setting.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.StringUtil2;
import cn.dratarex.zzh.databinding.ActivityChangeEmailBinding;

/**
 * 修改绑定邮箱（user/app/user/modifyTelAndEmail，type 2）。
 */
public class EmailEditActivity extends BaseActivity implements View.OnClickListener {
    ActivityChangeEmailBinding binding;
    private String email;

    protected int confirmExit() {
        return R.layout.activity_change_email;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleLayout.setClickListener(this);
        binding.setClickListener(this);
        binding.titleLayout.tvTitle.setText("邮箱");
        binding.etEmail.setText(AccountPrefs.getUserEmail());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.submission_tv:
                if (ClickUtil.isFastClick()) return;
                email = binding.etEmail.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    showToast("邮箱不能为空");
                    return;
                }
                if (!StringUtil2.isEmail(email)) {
                    showToast("邮箱格式不正确");
                    return;
                }
                ApiRepository.getInstance().updateContact(2, AccountPrefs.getAccountPhone(), email, new EmailEditCallback(this));
                break;
        }
    }

    void onEmailSaved() {
        AccountPrefs.setUserEmail(email);
        showToast("邮箱修改成功");
        finish();
    }
}
