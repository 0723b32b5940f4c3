package cn.dratarex.zzh.setting.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.activity.H5Activity;
import cn.dratarex.zzh.bean.UpdateBean;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.zzh.databinding.ActivityAboutUsBinding;
import cn.dratarex.zzh.updateapp.UpdateActivity;

/**
 * 关于我们：当前版本、检查更新、服务协议与隐私政策。
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
    ActivityAboutUsBinding binding;

    protected int confirmExit() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleBinding.setClickListener(this);
        binding.setHandler(this);
        binding.titleBinding.tvTitle.setText("关于我们");
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        binding.textSubtitle.setText("当前版本 V" + versionName);
        binding.textStatus.setText("检查更新");
        binding.textContent.setText("服务协议");
        binding.textAction.setText("隐私政策");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
            return;
        }
        if (ClickUtil.isFastClick()) return;
        if (v == binding.layoutMiddle) {
            ApiRepository.getInstance().getLocalItems(new UpdateCheckCallback(this));
        } else if (v == binding.layoutBottom) {
            H5Activity.start(activity, false, "服务协议", Urls.serviceDealUrl);
        } else if (v == binding.layoutFooter) {
            H5Activity.start(activity, false, "隐私政策", Urls.privacyPolicyUrl);
        }
    }

    /**
     * Opens the update screen; UpdateActivity treats fromAboutUs as a user-started check.
     */
    void showUpdateDialog(UpdateBean updateBean) {
        if (updateBean == null || TextUtils.isEmpty(updateBean.getDownUrl())) return;
        Intent intent = new Intent(activity, UpdateActivity.class);
        intent.putExtra("updateBean", updateBean);
        intent.putExtra("fromAboutUs", true);
        startActivity(intent);
    }
}
