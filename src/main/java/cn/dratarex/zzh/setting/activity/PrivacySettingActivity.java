package cn.dratarex.zzh.setting.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.activity.H5Activity;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.zzh.databinding.ActivityPrivacySettingBinding;

/**
 * 隐私设置：查看隐私政策、服务协议，前往系统设置管理应用权限。
 */
public class PrivacySettingActivity extends BaseActivity implements View.OnClickListener {
    ActivityPrivacySettingBinding binding;

    protected int confirmExit() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleLayout.setClickListener(this);
        binding.setClickListener(this);
        binding.titleLayout.tvTitle.setText("隐私设置");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rl_privacy_policy:
                H5Activity.start(activity, false, "隐私政策", Urls.privacyPolicyUrl);
                break;
            case R.id.rl_service_deal:
                H5Activity.start(activity, false, "服务协议", Urls.serviceDealUrl);
                break;
            case R.id.rl_permission:
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                break;
        }
    }
}
