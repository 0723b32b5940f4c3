/*
 * Runs the settings screen. initViews inflates the layout through data binding, shows the cache
 * size, shows the account-only rows when signed in, and wires the push toggle to
 * SettingToggleListener. onClick dispatches by view id to navigation, cache clearing, app sharing
 * and logout. Cache clearing and logout run only from a SettingDialog callback. Logout removes the
 * push alias and tags, signs off analytics, wipes the stored account state, finishes every tracked
 * activity and restarts at HomeActivity.
 */
package cn.dratarex.zzh.setting.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.share.ShareBuilder;
import cn.dratarex.zzh.common.share.ShareManager;
import cn.dratarex.zzh.common.util.CacheUtil;
import cn.dratarex.zzh.databinding.ActivitySettingBinding;
import cn.dratarex.zzh.dialog.SettingDialog;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.user.activity.AddressMagActivity;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in initViews and read by SettingToggleListener to set the push toggle; it is null
     * until initViews has run.
     */
    ActivitySettingBinding binding;

    /**
     * Supplies the layout id that initViews passes to DataBindingUtil.setContentView.
     */
    protected int confirmExit() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        // binding does not exist until the next line, so every listener and view access below must
        // come after it.
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleLayout.setClickListener(this);
        binding.setClickListener(this);
        binding.titleLayout.tvTitle.setText("设置");
        // Reading the cache size can throw; a failure only prints the stack trace and leaves the
        // text view with whatever the layout shows.
        try {
            binding.tvCacheSize.setText(CacheUtil.getCacheSize(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Visibility is set only here and onResume does not redo it, so a change in sign-in state
        // while this screen is open is not reflected.
        if (AccountPrefs.isAccountSigned()) {
            binding.signedOnlyView.setVisibility(View.VISIBLE);
        } else {
            binding.signedOnlyView.setVisibility(View.GONE);
        }
        // The stored state is applied before the listener is attached, so this initial setOpened
        // cannot reach SettingToggleListener's loading and save path.
        binding.togglePush.setOpened(AccountPrefs.isPushToggle());

        binding.togglePush.setOnStateChangedListener(new SettingToggleListener(this));
    }

    @Override
    public void onClick(View v) {
        // Both the title layout and the body route their clicks here, so title ids such as ivBack
        // share this switch with body ids; any other id does nothing.
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rl_address:
                launchActivity(AddressMagActivity.class);
                break;
            case R.id.rl_privacy_manager:
                launchActivity(PrivacySettingActivity.class);
                break;
            case R.id.rl_clear:
                // The callback hides loading, clears the cache and then writes "0K" directly
                // instead of measuring the size again.
                SettingDialog dialog = new SettingDialog(activity, () -> {
                    dismissLoading();
                    CacheUtil.clearCache(activity);
                    binding.tvCacheSize.setText("0K");
                });
                dialog.setCanceledOnTouchOutside(false);
                dialog.showSafely();
                dialog.hideSecondOption();
                break;
            case R.id.rl_about_us:
                launchActivity(AboutUsActivity.class);
                break;
            case R.id.rl_share:
                AnalyticsHelper.logEvent(activity, "setting_share_app");
                // Each share entry point fills a fresh builder field by field, and nothing is sent
                // until shareByChannel is called with this entry's tag.
                ShareBuilder shareBuilder = ShareManager.getInstance().createContent();
                shareBuilder.setUrl("分享一个职能提升的应用！");
                shareBuilder.setImageUrl("https://a.app.qq.com/o/simple.jsp?pkgname=cn.dratarex.zzh");
                shareBuilder.setText("正中华是示例开发商为全国范围内的专业技术人员开发的一款用于继续教育学习的APP软件。");
                shareBuilder.setTitle("https://cdn.example/share/app_logo.jpg");
                shareBuilder.shareByChannel("setting_share_app_way");
                break;
            case R.id.tv_logout:
                // Order inside the callback matters: the push alias and tags are looked up from
                // the stored token and region ids, so they must be removed before
                // AccountPrefs.clearAll wipes those values.
                SettingDialog logoutDialog = new SettingDialog(activity, () -> {
                    dismissLoading();
                    // With no push agent only the push cleanup is skipped; the rest of logout
                    // still runs.
                    if (ZJApp.pushAgent != null) {
                        // AliasCallback ignores the outcome, so a failed alias removal does not
                        // stop logout.
                        ZJApp.pushAgent.deleteAlias(AccountPrefs.getAccountToken(), "ZJTX_ANDROID", new AliasCallback(this));
                        // The tag callback is empty, so the tags removed (getShengId, getShiId and
                        // getQuId from AccountPrefs) are never checked for success.
                        ZJApp.pushAgent.getTagManager().deleteTags((isSuccess, result) -> {

                        }, AccountPrefs.getShengId(), AccountPrefs.getShiId(), AccountPrefs.getQuId());
                    }
                    AnalyticsHelper.profileSignOff();
                    AccountPrefs.clearAll();
                    // The unit id is held in UserPrefs, so AccountPrefs.clearAll does not reset it
                    // and it is set to 0 here.
                    UserPrefs.setUserUnitId(0);
                    // finishAll closes the tracked activities and finish closes this one; a fresh
                    // HomeActivity then starts in a new task with login_home set to true.
                    ActivityStack.getInstance().finishAll();
                    finish();
                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("login_home", true);
                    activity.startActivity(intent);
                    // Removing the WeChat and QQ platform accounts clears the authorization
                    // ShareSDK has cached for them, so a later third-party sign-in must authorize
                    // again.
                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                    Platform qq = ShareSDK.getPlatform(QQ.NAME);
                    wechat.removeAccount(true);
                    qq.removeAccount(true);
                });
                logoutDialog.showSafely();
                // The shared SettingDialog is adjusted after showSafely: its first option is
                // hidden and its content is replaced with the exit question.
                logoutDialog.hideFirstOption();
                logoutDialog.setContent("确定要退出？");
                break;
        }
    }

    /**
     * Only the base class runs here, so the cache size and the signed-in rows are not refreshed
     * when the user returns to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
