/*
 * Runs the account write-off screen: the user enters the login password, submits, and confirms in
 * a two-button dialog. One dialog callback re-checks the password through loginByPassword, and a
 * 200 reply makes WriteOffVerifyCallback call logout. logout clears the stored user and account
 * state, removes the push alias and tags, finishes every tracked activity and restarts at
 * HomeActivity. PasswordTextWatcher keeps the submit button's enabled state in step with the
 * field.
 */
package cn.dratarex.zzh.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.ActivityWriteOffVerifyBinding;
import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;
import cn.dratarex.zzh.home.HomeActivity;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class WriteOffVerifyActivity extends BaseActivity implements View.OnClickListener {
    ActivityWriteOffVerifyBinding binding;
    /**
     * Assigned in initViews and used by verifyPassword, so verifyPassword must not run before
     * initViews.
     */
    private ApiRepository userRepository;
    /**
     * Trimmed text from the last submit click, which WriteOffDialogListener passes back to
     * verifyPassword.
     */
    String password;
    /**
     * Kept as a field so WriteOffVerifyCallback.onError can dismiss it after a failed check; it is
     * null until the first submit.
     */
    SimpleTwoClickDialog confirmDialog;
    protected int confirmExit() {
        return R.layout.activity_write_off_verify;
    }

    @Override
    protected void initViews() {
        super.initViews();
//        使用DataBinding
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleLayout.setClickListener(this);
        binding.setClickListener(this);
        userRepository = ApiRepository.getInstance();

        binding.titleLayout.tvTitle.setText("注销账号");
        binding.etPassword.addTextChangedListener(new PasswordTextWatcher(this));
    }

    public void verifyPassword(String password) {
        // The reply arrives in WriteOffVerifyCallback, which calls logout on errcode 200, or shows
        // the error and dismisses confirmDialog.
        userRepository.loginByPassword(password, new WriteOffVerifyCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.submission_tv:
                // Trimmed before the check, so a password made only of spaces is refused here,
                // just as PasswordTextWatcher disables the button for it.
                password = binding.etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    showToast("登录密码不能为空");
                    return;
                }
                // The message formats R.string.sure_write_off with the user code; a new dialog is
                // built on every submit and replaces the stored reference.
                confirmDialog = new SimpleTwoClickDialog(activity,
                        getString(R.string.sure_write_off, UserPrefs.getUserCode()),
                        "提示", "确认注销", "我再想想",new WriteOffDialogListener(this));
                confirmDialog.showSafely();
                // The extra view is made visible only after the dialog has been shown.
                confirmDialog.setExtraViewVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WriteOffVerifyActivity.class);
        context.startActivity(intent);
    }

    /**
     * Unlike the settings logout, this clears UserPrefs entirely and first, and the home intent
     * carries no login_home extra.
     */
    final void logout() {
        UserPrefs.clearAll();
        if (ZJApp.pushAgent != null) {
            // Runs before AccountPrefs.clearAll below, because the alias and the tags are looked
            // up from the stored token and region ids.
            ZJApp.pushAgent.deleteAlias(AccountPrefs.getAccountToken(), "ZJTX_ANDROID", new WriteOffAliasCallback(this));
            ZJApp.pushAgent.getTagManager().deleteTags((b, iTagManager) -> {

            }, AccountPrefs.getShengId(), AccountPrefs.getShiId(), AccountPrefs.getQuId());
        }
        AnalyticsHelper.profileSignOff();
        AccountPrefs.clearAll();
        ActivityStack.getInstance().finishAll();
        finish();
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // Removes ShareSDK's stored WeChat and QQ authorization, so a later third-party sign-in
        // starts over.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        wechat.removeAccount(true);
        qq.removeAccount(true);
    }
}
