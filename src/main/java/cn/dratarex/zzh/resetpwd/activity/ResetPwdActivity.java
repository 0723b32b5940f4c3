package cn.dratarex.zzh.resetpwd.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.StringUtil2;
import cn.dratarex.zzh.databinding.ActivityResetPwdBinding;
import cn.dratarex.zzh.resetpwd.presenter.ResetPwdPresenter;
import cn.dratarex.zzh.resetpwd.view.ResetPwdView;

/**
 * 修改登录密码：原密码、新密码、确认密码，提交到 ResetPwdPresenter。
 * hasPwd 为 false（账号尚未设置密码）时不显示原密码一栏。
 */
public class ResetPwdActivity extends BaseActivity<ResetPwdView, ResetPwdPresenter> implements ResetPwdView, View.OnClickListener {
    ActivityResetPwdBinding binding;
    private boolean hasPwd;

    public static void start(Activity activity, boolean hasPwd) {
        Intent intent = new Intent(activity, ResetPwdActivity.class);
        intent.putExtra("hasPwd", hasPwd);
        activity.startActivity(intent);
    }

    protected int confirmExit() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleLayout.setClickListener(this);
        binding.setClickListener(this);
        binding.titleLayout.tvTitle.setText("修改密码");
        hasPwd = getIntent().getBooleanExtra("hasPwd", true);
        binding.rlOldPwd.setVisibility(hasPwd ? View.VISIBLE : View.GONE);
        presenter = new ResetPwdPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_submit:
                String oldPwd = binding.etOldPwd.getText().toString().trim();
                String newPwd = binding.etNewPwd.getText().toString().trim();
                String confirmPwd = binding.etConfirmPwd.getText().toString().trim();
                if (hasPwd && TextUtils.isEmpty(oldPwd)) {
                    showToast("请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(newPwd)) {
                    showToast("请输入新密码");
                    return;
                }
                if (!StringUtil2.isValidPassword(newPwd)) {
                    showToast("密码需为8-16位字母、数字组合");
                    return;
                }
                if (!newPwd.equals(confirmPwd)) {
                    showToast("新密码与确认密码不一致");
                    return;
                }
                presenter.resetPwd(oldPwd, newPwd, confirmPwd);
                break;
        }
    }

    @Override
    public void resetPwdSuccess() {
        showToast("密码修改成功");
        finish();
    }
}
