/*
 * Drives the login screen: password login with a typed ID number or a stored encrypted ID, QQ or
 * WeChat authorization through ShareSDK, a switch to face login, and clearing the stored account.
 * Each entry point checks the agreement box first; if it is unchecked, checkAgreementThen shows
 * the agreement dialog and replays the blocked action by code 0 to 3 once accepted. The presenter
 * answers through onCountChanged, onSuccess and onFailure, which move the button between full
 * width and a 40dp loading square. Intent extras read in initListeners decide where finishLogin
 * goes, and initViews must run before initListeners because only it creates binding.
 */
package cn.dratarex.zzh.login.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.activity.H5Activity;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.SpHelper;
import cn.dratarex.zzh.common.util.StringUtil2;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.zzh.databinding.ActivityLoginBinding;
import cn.dratarex.zzh.dialog.AgreementDialog;
import cn.dratarex.zzh.dialog.LoginWayDialog;
import cn.dratarex.zzh.dialog.RegisterDialog;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.login.FaceLoginActivity;
import cn.dratarex.zzh.login.presenter.LoginPresenter;
import cn.dratarex.zzh.login.view.CountView;
import cn.dratarex.zzh.pay.PermissionRequests;
import cn.jzvd.KeyBoardUtils;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements CountView so the presenter built in initListeners can call back into this screen;
 * activity, presenter, showLoading and dismissLoading come from BaseActivity.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class LoginActivity extends BaseActivity<CountView, LoginPresenter> implements CountView {


    int viewState;

    /**
     * Static handle to the live screen, assigned in initListeners and cleared in onDestroy.
     */
    public static LoginActivity instance;
    ActivityLoginBinding binding;
    String lastIdNumber = null;
    String lastUsername = null;

    String lastPhone = null;
    String lastEmail = null;
    /**
     * Refilled by doLogin on every attempt: both are reset to empty, then exactly one of
     * savedAccount and identityNumber is non-empty whenever the login goes ahead.
     */
    String savedAccount;
    String identityNumber;
    /**
     * Kept after doLogin so onSuccess can check the password that was used.
     */
    String password;
    Animation loadingAnimation;
    String savedPhone = null;
    String savedOpenId = null;
    private boolean passwordVisible = false;
    /**
     * These three flags and token are copied from intent extras in initListeners; finishLogin
     * checks fromLive first, then token together with goHome.
     */
    private boolean goHome = false;
    private boolean fromActivity = false;
    private boolean fromLive = false;
    private SimpleTwoClickDialog twoClickDialog;
    private String token;
    private InputFilter idInputFilter = new LoginSpaceFilter(this);
    PlatformDb platformDb;
    /**
     * Set when a QQ or WeChat authorization starts; onRestart and onResume show the loading
     * overlay if the platform now holds a valid authorization, then clear the flag.
     */
    private boolean waitingAuth;
    private Platform currentPlatform;
    /**
     * Created lazily on the first showLoginWayDialog call and reused afterwards.
     */
    LoginWayDialog loginWayDialog;

    /**
     * Leaves the login screen; isDelay is true only from onSuccess, where it also sets the app's
     * crash-report flag, while back and close pass false.
     */
    final void finishLogin(boolean isDelay) {
        if (isDelay) {
            ZJApp.isCrashReportReady = true;
        }
        dismissLoading();
        KeyBoardUtils.hideSoftInput(LoginActivity.this.activity);
        // A live-originated login posts a live-refresh event and just closes, ignoring token and
        // GO_HOME.
        if (fromLive) {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_LIVE_DETAILS));
            finish();
        } else {
            // Example: startGoHome(ctx, true) with no tokenKey gives a null token but goHome true,
            // so this test fails and HomeActivity opens with login_home set to true.
            if (TextUtils.isEmpty(token) && !goHome) {
                if (fromActivity) {
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ACTIVITY_YEAR_EDN_LOGIN_SUCCESS));
                }
                finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("login_home", true);
                startActivityWithBundle(HomeActivity.class, bundle);
                finish();
            }
        }
        // Posted on every path, including a plain back press, because finish() only schedules the
        // close and the method carries on.
        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_COURSE));
    }


    /**
     * Index 0 does nothing; 1 switches to face login behind the agreement check; 2 wipes both
     * preference stores and brings back the empty account input.
     */
    private void showLoginWayDialog() {
        if (loginWayDialog == null) {
            loginWayDialog = new LoginWayDialog(activity, index -> {
                switch (index) {
                    case 0:
                        break;
                    case 1:
                        KeyBoardUtils.hideSoftInput(LoginActivity.this.activity);
                        if (!binding.agreeCheckBox.isChecked()) {
                            // Code 3 makes the agreement dialog repeat this face-login branch
                            // after acceptance; the way dialog stays open until then.
                            checkAgreementThen(3);
                            break;
                        } else {
                            Map<String, Object> eventParams = AnalyticsHelper.getEventParams();
                            eventParams.put("key_change_way", "人脸登录");
                            AnalyticsHelper.logEventWithParams(ZJApp.appInstance, "change_login_way", eventParams);
                            // Face login needs a stored user code and a face login flag of exactly
                            // 1; otherwise a toast asks the user to enable it, and the dialog
                            // closes either way.
                            if (TextUtils.isEmpty(UserPrefs.getUserCode()) || UserPrefs.getUserFaceLogin() != 1) {
                                ToastUtil.postTextToast("您还未开启人脸登录，请开启后使用人脸登录");
                            } else {
                                FaceLoginActivity.launchFaceLogin(activity, fromActivity);
                            }
                            loginWayDialog.closeDialog();
                        }
                        break;
                    case 2:
                        Map<String, Object> eventParams = AnalyticsHelper.getEventParams();
                        eventParams.put("key_change_way", "切换账号");
                        AnalyticsHelper.logEventWithParams(ZJApp.appInstance, "change_login_way", eventParams);
                        // After the stores are cleared, the account input is made visible again,
                        // so the next doLogin reads the typed ID.
                        AccountPrefs.clearAll();
                        UserPrefs.clearAll();
                        loginWayDialog.closeDialog();
                        binding.accountEdit.setText("");
                        binding.savedAccountLayout.setVisibility(View.GONE);
                        binding.accountInputLayout.setVisibility(View.VISIBLE);
                        binding.savedAccountText.setVisibility(View.GONE);
                        binding.avatarImage.setVisibility(View.GONE);
                        break;
                }
            });
        }

        // The dialog is only shown if it is not already showing, so a repeated tap does not show
        // it again.
        if (!loginWayDialog.isShowing()) loginWayDialog.showSafely();
        loginWayDialog.hideSecondOptions();

    }


    /**
     * Enables the button only when the needed inputs exist: with the account input visible, the
     * trimmed account and the password must both be non-empty; with the saved account shown, only
     * the password counts. Example: an account of three spaces trims to empty, so the button stays
     * disabled with the empty-style background.
     */
    final void updateLoginButton() {
        String account = binding.accountEdit.getText().toString().trim();
        String pwd = binding.passwordEdit.getText().toString();

        if (binding.accountInputLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
                binding.loginTv.setEnabled(false);
                binding.loginTv.setBackgroundResource(R.drawable.bg_ff4936_4dp_empty);
            } else {
                binding.loginTv.setEnabled(true);
                binding.loginTv.setBackgroundResource(R.drawable.bg_ff4936_4dp);
            }

        } else {
            if (TextUtils.isEmpty(pwd)) {
                binding.loginTv.setEnabled(false);
                binding.loginTv.setBackgroundResource(R.drawable.bg_ff4936_4dp_empty);
            } else {
                binding.loginTv.setEnabled(true);
                binding.loginTv.setBackgroundResource(R.drawable.bg_ff4936_4dp);
            }

        }


    }

    private void showLoadingState() {
        // The cast assumes the container sits in a LinearLayout; resetLoginButton restores the
        // same params to full width.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.loginButtonContainer.getLayoutParams();
        layoutParams.width = DensityUtil.dp2px(40F);
        layoutParams.height = DensityUtil.dp2px(40F);
        layoutParams.setMargins(DensityUtil.dp2px(0F), DensityUtil.dp2px(0F), DensityUtil.dp2px(0F), DensityUtil.dp2px(0F));
        binding.loginButtonContainer.setLayoutParams(layoutParams);
        // The label is blanked so the 40dp square holds only the loading indicator.
        binding.loginTv.setText("");
        animateLayout(binding.loginButtonContainer, true);
    }

    private void doLogin() {
        // A fast repeated tap is dropped before any field is read.
        if (ClickUtil.isFastClick()) return;

        identityNumber = "";
        savedAccount = "";
        // The stored encrypted ID is used only while the saved-account view replaces the input and
        // that ID is non-empty; otherwise the trimmed typed ID is used.
        if (binding.accountInputLayout.getVisibility() != View.VISIBLE && !TextUtils.isEmpty(UserPrefs.getIdCodeEncryption())) {
            savedAccount = UserPrefs.getIdCodeEncryption();
        } else {
            identityNumber = binding.accountEdit.getText().toString().trim();
        }
        String Id = "1";
        Id.equals(identityNumber);
        password = binding.passwordEdit.getText().toString();
        // The ID is checked before the password, so with both missing only the ID toast appears.
        if (TextUtils.isEmpty(identityNumber) && TextUtils.isEmpty(savedAccount)) {
            ToastUtil.postTextToast("请输入身份证号");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtil.postTextToast("请输入登录密码");
            return;
        }

        // The button takes its loading shape first, then LoginDelayedRunnable, given this
        // activity, runs on a new background thread.
        showLoadingState();
        new Thread(new LoginDelayedRunnable(this)).start();
    }

    /**
     * Notice dialog whose only exits are cancel and call, since the close icon is hidden; call
     * asks for the phone permission and then closes.
     */
    private void showApplyFailDialog() {
        RegisterDialog dialog = new RegisterDialog(activity, -1);
        dialog.showSafely();
        dialog.setTitleText(getString(R.string.notice));
        dialog.setContent(getString(R.string.apply_certificate_fail));
        dialog.setLeaveText(getString(R.string.text_cancel));
        dialog.setNextText(getString(R.string.call));
        dialog.hideCloseIcon();
        dialog.getLeaveButton().setOnClickListener(view -> dialog.closeDialog());
        dialog.getNextButton().setOnClickListener(view -> {
            PermissionRequests.requestCallPhone(activity);
            dialog.closeDialog();
        });
    }

    /**
     * loginWay 1 means WeChat and any other value means QQ; checkAgreementThen passes 1 or 2. An
     * authorization that is still valid is removed first so the user is asked again, and
     * waitingAuth marks the pending return.
     */
    private void authThirdParty(int loginWay) {
        Map<String, Object> eventParams = AnalyticsHelper.getEventParams();
        eventParams.put("key_other_login", loginWay == 1 ? "微信" : "QQ");
        AnalyticsHelper.logEventWithParams(ZJApp.appInstance, "login_other_way", eventParams);
        KeyBoardUtils.hideSoftInput(activity);
        ToastUtil.postTextToast("授权中...");
        waitingAuth = true;
        if (loginWay == 1) {
            currentPlatform = ShareSDK.getPlatform(Wechat.NAME);
        } else {
            currentPlatform = ShareSDK.getPlatform(QQ.NAME);
        }
        if (currentPlatform != null && currentPlatform.isAuthValid()) currentPlatform.removeAccount(true);
        authorize(currentPlatform);
    }

    /**
     * On acceptance the box is ticked and the blocked action is replayed: 0 password login, 1
     * WeChat, 2 QQ, 3 face login from the way dialog; any other code only ticks the box.
     */
    private void checkAgreementThen(int action) {
        new AgreementDialog(this, () -> {
            binding.agreeCheckBox.setChecked(true);
            switch (action) {
                case 0:
                    doLogin();
                    break;
                case 1:
                case 2:
                    authThirdParty(action);
                    break;
                case 3:
                    Map<String, Object> eventParams = AnalyticsHelper.getEventParams();
                    eventParams.put("key_change_way", "人脸登录");
                    AnalyticsHelper.logEventWithParams(ZJApp.appInstance, "change_login_way", eventParams);
                    if (TextUtils.isEmpty(UserPrefs.getUserCode()) || UserPrefs.getUserFaceLogin() != 1) {
                        ToastUtil.postTextToast("您还未开启人脸登录，请开启后使用人脸登录");
                    } else {
                        FaceLoginActivity.launchFaceLogin(activity, fromActivity);
                    }
                    // loginWayDialog is non-null here because code 3 is only passed from inside
                    // that dialog's callback.
                    loginWayDialog.closeDialog();
                    break;
            }
        }).showSafely();
    }

    /**
     * Supplies the layout resource that initViews inflates through data binding.
     */
    protected int confirmExit() {
        return R.layout.activity_login;
    }

    @Override
    protected void initListeners() {
        // Uses binding throughout, so initViews must already have run.
        super.initListeners();

        LoginActivity.instance = this;
        this.goHome = getIntent().getBooleanExtra("GO_HOME", false);
        this.fromActivity = getIntent().getBooleanExtra("is_Activity", false);
        this.fromLive = getIntent().getBooleanExtra("FROM_LIVE", false);
        this.token = getIntent().getStringExtra("tokenKey");
        // A stored user code turns the form into the saved-account layout: the input is hidden and
        // the avatar and code are shown, so updateLoginButton then needs only a password.
        if (!TextUtils.isEmpty(UserPrefs.getUserCode())) {
            binding.accountEdit.setText(UserPrefs.getUserCode());
            binding.accountEdit.setSelection(binding.accountEdit.getText().toString().length());
            binding.accountIcon.setImageResource(R.mipmap.user_id_yellow);
            binding.savedAccountView.setVisibility(View.VISIBLE);
            binding.avatarImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(activity, binding.avatarImage, AccountPrefs.getAccountHead());
            binding.savedAccountText.setVisibility(View.VISIBLE);
            binding.savedAccountText.setText(UserPrefs.getUserCode());
            binding.accountInputLayout.setVisibility(View.GONE);
            binding.savedAccountLayout.setVisibility(View.VISIBLE);
        }
        presenter = new LoginPresenter(this);

        // The watchers are added after the prefill above, so that setText does not reach them.
        binding.accountEdit.addTextChangedListener(new LoginIdWatcher(this));
        binding.passwordEdit.addTextChangedListener(new LoginClearWatcher(this));
        // The keyboard GO action on the password field acts like the login button, agreement check
        // included; other actions return false so default handling goes on.
        binding.passwordEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId != EditorInfo.IME_ACTION_GO) {
                return false;
            }
            KeyBoardUtils.hideSoftInput(LoginActivity.this.activity);
            if (!binding.agreeCheckBox.isChecked()) {
                checkAgreementThen(0);
            } else {
                doLogin();
            }
            return true;
        });

        // Sets the starting button state from the prefilled fields.
        updateLoginButton();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // DataBindingUtil.setContentView inflates the layout and makes it the content view; the
        // handler set next routes the layout's taps to onClick.
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        this.binding.setClickHandler(this);
        dismissLogoutDialog();

    }

    /**
     * A non-zero count also makes the presenter fetch user info; in every case the button goes
     * into loading, and LoginSubmitRunnable with the count runs 500 ms later on a Handler tied to
     * the calling thread's looper.
     */
    @Override
    public void onCountChanged(int count) {
        if (count != 0) {
            presenter.fetchUserInfo();
        }

        showLoadingState();
        new Handler().postDelayed(new LoginSubmitRunnable(this, count), 500);

    }

    /**
     * 重置登录按钮
     */
    public void resetLoginButton() {
        // Reverses showLoadingState: full width, 40dp height, no margins, and the label restored,
        // so the user can try again after onFailure.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.loginButtonContainer.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtil.dp2px(40F);
        layoutParams.setMargins(DensityUtil.dp2px(0F), DensityUtil.dp2px(0F), DensityUtil.dp2px(0F), DensityUtil.dp2px(0F));
        binding.loginButtonContainer.setLayoutParams(layoutParams);
        binding.loginTv.setText("登录");
        animateLayout(binding.loginButtonContainer, false);
    }

    @Override
    public void onSuccess() {
        KeyBoardUtils.hideSoftInput(this);
        if (loadingAnimation != null) {
            loadingAnimation.cancel();
        }


        binding.loginSuccessView.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.GONE);
        // Records the moment of login, in epoch milliseconds, under the login_time key of the
        // LoginTime store.
        SpHelper.getInstance("LoginTime").putLong("login_time", System.currentTimeMillis());

        dismissLoading();

        // Only when a password was entered: one that fails StringUtil2.isValidPassword posts event
        // code -1000, and a valid one posts nothing.
        if (!TextUtils.isEmpty(password))
            if (StringUtil2.isValidPassword(password)) {
            } else {
                EventBus.getDefault().post(new CommentEvent(-1000));
            }
        // Passing true also sets the crash-report flag before routing.
        finishLogin(true);
    }

    @Override
    public void onFailure(String message, int code) {
        if (loadingAnimation != null) {
            loadingAnimation.cancel();
        }
        binding.loginSuccessView.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.GONE);
        // The button is reset before any message is shown, so every failure leaves the form ready
        // for another try.
        resetLoginButton();

        // Known server codes get fixed texts: 903 shows the server message in a dialog, 7002 and
        // 6101 fixed toasts, 7026 to 7028 and 7030 fixed notice dialogs. Example: code 7029
        // matches nothing and shows the raw message as a toast.
        if (code == 903) {
            new SimpleCommonDialog(activity, message, "提示", null).showSafely();
        } else if (code == 7002) {
            showToast("用户已被冻结，如有问题请联系客服");
        } else if (code == 6101) {
            showToast("密码重试次数过多，请于10分钟后登录");
        } else if (code == 7026) {
            new SimpleCommonDialog(activity, "根据湖南省事业单位工作人员培训相关规定，您需要先到管理平台 training-platform.example 进行注册再进行选课学习，您目前未在管理平台注册，您的学习信息将无法用于学时认定，请您先完成管理平台注册。", "温馨提示", false, null).showSafely();
        } else if (code == 7027) {
            new SimpleCommonDialog(activity, "根据湖南省事业单位工作人员培训相关规定，为保证您的培训学时可以正常出具证书，您需要先使用电脑进入网址training-platform.example进行登录后，点击培训入口中“示例培训机构”入口图片进行一次跳转，以完成账号信息同步，完成同步后您即可直接在“示例培训机构”培训平台登录。", "温馨提示", false, null).showSafely();
        } else if (code == 7028) {
            new SimpleCommonDialog(activity, "账号或密码错误，如您未在培训平台修改过密码，你可尝试使用您的身份证号后六位（末位为X时为大写字母）作为密码进行登录，如果您已在培训平台修改过登录密码，请您联系客服为您重置密码。客服电话400-000-0000。", "温馨提示", false, null).showSafely();
        } else if (code == 7030) {
            new SimpleCommonDialog(activity, "账号或密码错误，如您未在培训平台修改过密码，你可尝试使用您的身份证号后六位（末位为X时为大写字母）作为密码进行登录，如果您已在培训平台修改过登录密码，请您联系客服为您重置密码。客服电话400-000-0000。", "温馨提示", false, null).showSafely();
        } else {
            showToast(message);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while twoClickDialog is showing; otherwise it goes through
        // finishLogin(false), so the GO_HOME and token routing also applies when backing out.
        if (twoClickDialog != null && twoClickDialog.isShowing()) {
            return;
        }
        finishLogin(false);
    }

    @Override
    public void onClick(View view) {
        // One dispatcher for every tap the binding forwards; each case returns on its own.
        switch (view.getId()) {
            case R.id.forget_psw_tv:
                KeyBoardUtils.hideSoftInput(LoginActivity.this.activity);
                AnalyticsHelper.logEvent(activity, "forget_password");
                // A fast repeated tap still logs the analytics event but does not open the screen.
                if (!ClickUtil.isFastClick())
                    startActivity(new Intent(LoginActivity.this, ForgetPswActivity.class));
                return;

            case R.id.id_clean_img:
                binding.accountEdit.setText("");
                return;

            case R.id.ivBack1:
                finishLogin(false);
                return;
            // Same steps as authThirdParty with QQ, inlined for this button.
            case R.id.login_qq:
                if (!binding.agreeCheckBox.isChecked()) {
                    checkAgreementThen(2);
                } else {
                    Map<String, Object> eventParams = AnalyticsHelper.getEventParams();
                    eventParams.put("key_other_login", "QQ");
                    AnalyticsHelper.logEventWithParams(ZJApp.appInstance, "login_other_way", eventParams);

                    KeyBoardUtils.hideSoftInput(activity);
                    ToastUtil.postTextToast("授权中...");
                    waitingAuth = true;
                    currentPlatform = ShareSDK.getPlatform(QQ.NAME);
                    // An existing valid authorization is removed so authorize always asks again.
                    if (currentPlatform != null && currentPlatform.isAuthValid()) currentPlatform.removeAccount(true);
                    authorize(currentPlatform);
                }
                return;
            case R.id.login_tv:
                KeyBoardUtils.hideSoftInput(activity);
                if (!binding.agreeCheckBox.isChecked()) {
                    checkAgreementThen(0);
                } else {
                    doLogin();
                }
                return;

            // Same steps as authThirdParty with WeChat.
            case R.id.login_wechat:
                if (!binding.agreeCheckBox.isChecked()) {
                    checkAgreementThen(1);
                } else {
                    Map<String, Object> eventParams = AnalyticsHelper.getEventParams();
                    eventParams.put("key_other_login", "微信");
                    AnalyticsHelper.logEventWithParams(ZJApp.appInstance, "login_other_way", eventParams);

                    KeyBoardUtils.hideSoftInput(activity);
                    ToastUtil.postTextToast("授权中...");
                    waitingAuth = true;
                    currentPlatform = ShareSDK.getPlatform(Wechat.NAME);
                    if (currentPlatform != null && currentPlatform.isAuthValid()) currentPlatform.removeAccount(true);
                    authorize(currentPlatform);
                }
                return;
            case R.id.other_login:
                showLoginWayDialog();
                return;
            case R.id.psw_clean_img:
                binding.passwordEdit.setText("");
                return;
            // Switches between plain and masked password text; the following setSelection keeps
            // the cursor at the end after the switch.
            case R.id.psw_view_img:
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    binding.pswViewImg.setImageResource(R.mipmap.psw_view_yellow);
                    binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.pswViewImg.setImageResource(R.mipmap.psw_view_black);
                    binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                binding.passwordEdit.setSelection(binding.passwordEdit.getText().length());
                return;

            case R.id.resign_tv:
                KeyBoardUtils.hideSoftInput(LoginActivity.this.activity);
                if (!ClickUtil.isFastClick()) {
                    // Registration from a live session goes to LiveRegisterActivity, any other to
                    // SelectUnitActivity.
                    if (this.fromLive) {
                        launchActivity(LiveRegisterActivity.class);
                    } else {
                        startActivity(new Intent(this, SelectUnitActivity.class));
                    }
                }
                return;
            case R.id.tvRight:
                if (!ClickUtil.isFastClick()) {
                    showApplyFailDialog();
                }
                return;
            case R.id.tv_agree:
                // Tapping the agreement label toggles the checkbox as well.
                binding.agreeCheckBox.setChecked(!binding.agreeCheckBox.isChecked());
                return;
            case R.id.xieyi_tv:
                if (ClickUtil.isFastClick()) return;
                H5Activity.start(activity, false, "服务协议", Urls.serviceDealUrl);
                return;
            case R.id.yinsi_tv:
                if (ClickUtil.isFastClick()) return;
                H5Activity.start(activity, false, "", Urls.privacyPolicyUrl);
                return;
            default:
                return;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ToastUtil.cancelToast();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Shows loading if a pending authorization has become valid, and clears waitingAuth so it
        // is shown only once.
        if (waitingAuth && null != currentPlatform && currentPlatform.isAuthValid()) {
            showLoading();
            waitingAuth = false;
        } else {
            dismissLoading();
        }
    }

    @Override
    protected void onResume() {
        // Hides the keyboard before checking the pending authorization the same way onRestart
        // does.
        KeyBoardUtils.hideSoftInput(activity);
        if (waitingAuth && null != currentPlatform && currentPlatform.isAuthValid()) {
            showLoading();
            waitingAuth = false;
        } else {
            dismissLoading();
        }
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Cleared only while it still points at this object, so a newer LoginActivity keeps its
        // reference when an older one is destroyed.
        if (LoginActivity.instance == this) {
            LoginActivity.instance = null;
        }
        super.onDestroy();
    }

    public static void startGoHome(Context context, boolean isGoHome) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("GO_HOME", isGoHome);
        // FLAG_ACTIVITY_NEW_TASK lets this launcher be used from a context that is not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startFromActivity(Context context, boolean isfromActivity) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("is_Activity", isfromActivity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Sets only FROM_LIVE, so finishLogin later just posts the live refresh event and closes.
     */
    public static void startFromLive(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("FROM_LIVE", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @androidx.annotation.NonNull List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @androidx.annotation.NonNull List<String> perms) {
        // 无拨号权限时改为打开拨号界面
        if (1 == requestCode) {
            // ACTION_DIAL only opens the dialer with the number filled in and needs no call
            // permission.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri uri = Uri.parse("tel:" + "4000000000");
            intent.setData(uri);
            startActivity(intent);
        }
    }

    /**
     * Animates the layout change over 300 ms; the listener gets true when entering the loading
     * shape and false when resetting.
     */
    private void animateLayout(ViewGroup btContainer, boolean animate) {
        AutoTransition transition = new AutoTransition();
        transition.setDuration(300L);
        transition.addListener(new LoginTransitionListener(this, animate));
        TransitionManager.beginDelayedTransition(btContainer, transition);
    }


    /**
     * Does nothing for a null platform; otherwise SSOSetting(false) is applied,
     * ThirdPartyLoginListener receives the result, and showUser(null) requests the current user's
     * profile.
     */
    private void authorize(Platform plat) {
        if (plat == null) {
            return;
        }
        plat.SSOSetting(false);
        plat.setPlatformActionListener(new ThirdPartyLoginListener(this));
        plat.showUser(null);
    }
}
