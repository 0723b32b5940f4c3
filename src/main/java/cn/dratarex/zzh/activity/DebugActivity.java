/*
 * Lets a tester switch the app between the release and debug API hosts. The choice is a boolean
 * stored under HOST_VALUE in the HOST_URL preferences; initListeners reads it into isReleaseHost,
 * and refreshHostLabel shows the matching label. Confirming a switch writes the inverted flag,
 * sets ServerConfig.useProduction to match and clears user data. One second later it removes push
 * tags and alias, clears the account and share logins, closes all activities, starts
 * SplashActivity and kills the process.
 */
package cn.dratarex.zzh.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.data.config.ServerConfig;
import cn.dratarex.zzh.databinding.ActivityDebugBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.home.SplashActivity;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class DebugActivity extends BaseActivity {
    ActivityDebugBinding binding;
    /**
     * True when the stored host is the release host; it defaults to false when nothing has been
     * stored.
     */
    private boolean isReleaseHost;

    private void refreshHostLabel() {
        if (isReleaseHost) {
            binding.tvHostAddress.setText(getString(R.string.the_current_interface_address, getString(R.string.release_interface)));
        } else {
            binding.tvHostAddress.setText(getString(R.string.the_current_interface_address, getString(R.string.debug_interface)));
        }
    }

    @Override
    protected void initListeners() {
        // An absent key reads as false, so the debug label is shown.
        isReleaseHost = cn.dratarex.zzh.common.util.SpHelper.getInstance("HOST_URL").getBoolean("HOST_VALUE", false);
        refreshHostLabel();
    }

    protected int confirmExit() {
        return R.layout.activity_debug;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleBar.setClickListener(this);
        binding.setClickListener(this);
        binding.titleBar.tvTitle.setText("接口地址管理");
        // The back arrow is hidden; the right-hand text button opens the test-build page through
        // ACTION_VIEW.
        binding.titleBar.ivBack.setVisibility(View.GONE);
        binding.titleBar.tvRight.setVisibility(View.VISIBLE);
        binding.titleBar.tvRight.setText("更新测试包");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tvRight:
                Uri uri = Uri.parse("https://www.pgyer.com/YOUR_APP_KEY");// 设置被打开的网址。
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            case R.id.mChangeHostRow:
                // The message names the environment opposite to the current one.
                new SimpleCommonDialog(activity, "是否改为" + (isReleaseHost ? "测试" : "正式") + "地址", "示例应用", () -> {
                    // isReleaseHost is not updated here, so both writes use its negation and the
                    // preference and ServerConfig agree.
                    cn.dratarex.zzh.common.util.SpHelper.getInstance("HOST_URL").putBoolean("HOST_VALUE", !isReleaseHost);
                    ServerConfig.useProduction = !isReleaseHost;
                    showToast("接口环境修改成功，即将杀死程序重进");
                    UserPrefs.clearAll();
                    // The one-second delay lets the toast appear before the teardown that ends the
                    // process.
                    binding.tvHostAddress.postDelayed(() -> {
                        if (ZJApp.pushAgent != null) {
                            // The alias and tag values are read from AccountPrefs before clearAll
                            // below wipes them, so this order must be kept.
                            ZJApp.pushAgent.deleteAlias(AccountPrefs.getAccountToken(), "ZJTX_ANDROID", new DebugMessageCallback(this));
                            //删除标签
                            ZJApp.pushAgent.getTagManager().deleteTags((result, data) -> {

                            }, AccountPrefs.getShengId(), AccountPrefs.getShiId(), AccountPrefs.getQuId());
                        }
                        AnalyticsHelper.profileSignOff();
                        AccountPrefs.clearAll();
                        UserPrefs.setUserUnitId(0);
                        // Every tracked activity is closed before the new splash screen is
                        // started.
                        ActivityStack.getInstance().finishAll();
                        finish();

                        Platform wechatPlatform = ShareSDK.getPlatform(Wechat.NAME);
                        Platform qqPlatform = ShareSDK.getPlatform(QQ.NAME);
                        wechatPlatform.removeAccount(true);
                        qqPlatform.removeAccount(true);
                        startActivity(new Intent(this, SplashActivity.class));
                        // Killing the process makes the next launch rebuild its state from the
                        // preference written above.
                        Process.killProcess(Process.myPid());
                        System.exit(0);
                    }, 1000);
                }).showSafely();
        }
    }
}
