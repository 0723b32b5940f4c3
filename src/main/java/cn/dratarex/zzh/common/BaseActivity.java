/*
 * Common base for screens. onCreate hides the title, draws behind the system bars, records the
 * activity in ActivityStack and registers it with EventBus. It then styles the status bar and
 * calls the initViews, initData and initListeners hooks in that order. onDestroy reverses the
 * registrations, detaches any presenter and dismisses the shared dialogs. EventBus handlers react
 * to a low password security notice and to forced logout. Other members hide the keyboard on
 * outside taps, pin the font scale, exit on a double back press, forward permission results and
 * launch activities.
 */
package cn.dratarex.zzh.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.base.dialog.MyDialog;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.permissions.EasyPermissions;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.util.DateUtil;
import cn.dratarex.zzh.common.util.DialogFactory;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.resetpwd.activity.ResetPwdActivity;
import cn.jzvd.KeyBoardUtils;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>>
        extends AppCompatActivity implements BaseView, EasyPermissions.PermissionCallbacks, OnViewClickListener {
    private SimpleCommonDialog securityDialog;
    /**
     * Starts at 0, so the first back press always counts as a first press.
     */
    private long lastBackPressTime;// 用于记录最后一次按下返回键的时间戳
    private Dialog loadingDialog;

    /**
     * Set to this in onCreate and nulled in onDestroy, so handlers and click callbacks that run
     * after destruction see null.
     */
    public Activity activity;

    /**
     * Detached in onDestroy when it is non-null.
     */
    public P presenter;
    private MyDialog logoutDialog;

    // 获取屏幕窗口视图并设置为灰度
    public void applyGrayscale() {
        View decorView = getWindow().getDecorView();
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0); // 设置为灰度模式
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // A zero-saturation matrix on a hardware layer of the decor view renders the whole window,
        // including later content, in gray.
        decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.postTextToast(msg);
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // Built once and shared with showLoadingDialog. The isShowing check below stops a
            // second show call on a visible dialog.
            loadingDialog = DialogFactory.createLoadingDialog(activity);
        }
        if (loadingDialog.isShowing()) return;
        loadingDialog.show();
    }

    public void dismissLogoutDialog() {
        if (logoutDialog != null) {
            logoutDialog.closeDialog();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reacts only at the start of a gesture and still passes every event to super, so the
        // touch itself is handled normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                KeyBoardUtils.hideSoftInput(activity);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Subscribe
    public void event(CommentEvent message) {
        // The dialog is built lazily once and reused. Its button text, subtitle and visibility are
        // set again after every show.
        if (message.getType() == -1000) {
            List<Activity> activities = ActivityStack.getInstance().getActivities();
            //仅当栈中前一个页面与当前页面是同一类时提示
            if (activities.size() > 1 && activity.getLocalClassName().equals(activities.get(activities.size() - 2).getLocalClassName())) {
                if (securityDialog == null) {
                    securityDialog = new SimpleCommonDialog(activity, "您的登录密码安全等级较低，为保证您的账号安全，请您重新设置登录密码。", "安全提示", true, () -> {
                        ResetPwdActivity.start(activity, true);
                    });
                }
                securityDialog.showSafely();
                securityDialog.setButtonText("暂不修改");
                securityDialog.setSubtitle("去修改");
                securityDialog.setButtonVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 登出
     */
    @Subscribe
    public void eventAction(MyLogoutEvent event) {
        // Every registered activity instance receives this event, so each live screen builds its
        // own dialog.
        if (MyLogoutEvent.TYPE_LOGOUT == event.getType()) {
            //清空微信、qq授权登录信息
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            // Clears the stored WeChat and QQ authorization so the next login must authorize
            // again.
            wechat.removeAccount(true);
            qq.removeAccount(true);

            // Each logout event dismisses any earlier dialog and builds a new one in this field.
            if (logoutDialog != null) {
                logoutDialog.dismiss();
            }
            logoutDialog = new MyDialog(activity);
            AnalyticsHelper.profileSignOff();
            // Account data and the unit id are cleared before the user confirms, because the
            // dialog is shown right after.
            AccountPrefs.clearAll();
            UserPrefs.setUserUnitId(0);
            logoutDialog.show();
            logoutDialog.getSureView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsHelper.logLoginPageOpen(activity, "登出操作");
                    // Finishes every tracked activity and then starts LoginActivity. The token key
                    // and GO_HOME flag from the event are passed on as extras.
                    ActivityStack.getInstance().finishAll();
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("tokenKey", event.getTokenKey());
                    intent.putExtra("GO_HOME", event.getGoHome());
                    activity.startActivity(intent);
                }
            });
            // Neither the back key nor an outside touch can close the dialog, so the sure button
            // is the only way out.
            logoutDialog.setCancelable(false);
            logoutDialog.setCanceledOnTouchOutside(false);
            logoutDialog.getContentView().setText("您的账号在其他设备登录，如非本人授权操作，则密码可能已经泄露，建议登录后修改密码");
        }
    }

    public void showLoadingDialog(boolean cancelable) {
        if (loadingDialog == null) {
            // The cancelable flag takes effect only when the dialog is first created. Later calls
            // reuse the existing dialog whatever is passed.
            loadingDialog = DialogFactory.createLoadingDialog(activity, cancelable);
        }
        loadingDialog.show();
    }

    // 禁止改变系统字体大小
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // Resets any user font scale to 1.0 on each call, so text sizes ignore the system setting.
        // For example, a scale of 1.3 is rewritten to 1.0.
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any content is set, and initViews is called later in this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        activity = this;
        // Stack registration and EventBus registration happen before the init hooks, so events
        // posted during initialization can reach this screen.
        ActivityStack.getInstance().addActivity(activity);
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(activity);
        }
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        initViews();
        initData();
        initListeners();
        // 全局灰度开关开启时应用灰度效果
        if (ZJApp.isInitialized) {
            applyGrayscale();
        }
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().removeActivity(activity);
        // Checks isRegistered as well, so a screen whose registration was skipped is not
        // unregistered.
        if (isEventBusEnabled() && EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().unregister(activity);
        }
        if (presenter != null) {
            presenter.detachView();
        }
        // Dismissing both dialogs here keeps them from outliving the destroyed window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (logoutDialog != null) {
            logoutDialog.dismiss();
            logoutDialog = null;
        }
        activity = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only subclasses that override shouldConfirmExit to return true take part in the double
        // back press exit.
        if (keyCode == KeyEvent.KEYCODE_BACK && shouldConfirmExit()) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes this as the callback receiver, and subclasses override the two empty methods
        // below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    public void launchActivity(Class clazz) {
        startActivityWithAnimation(clazz, null, 0, null, 0, 0);
    }

    public void launchActivityForResult(Class clazz, int requestCode) {
        startActivityWithAnimation(clazz, null, requestCode, null, 0, 0);
    }

    public void startActivityWithBundle(Class clazz, Bundle bundle) {
        startActivityWithAnimation(clazz, bundle, 0, null, 0, 0);
    }

    public void startActivityWithOptions(Class clazz, Bundle bundle, int requestCode, ActivityOptionsCompat options) {
        startActivityWithAnimation(clazz, bundle, requestCode, options, 0, 0);
    }

    /**
     * A null class does nothing. A requestCode above 0 starts for a result, while 0 or below
     * starts normally. The animations apply only without options and when either id is above 0,
     * and with options they are ignored. The wrappers above always pass 0 for both animations.
     */
    public void startActivityWithAnimation(Class cls, Bundle bundle, int requestCode, ActivityOptionsCompat options, int enterAnim, int exitAnim) {
        if (cls != null) {
            Intent intent = new Intent();
            intent.setClass(this, cls);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            if (options == null) {
                if (requestCode > 0) {
                    startActivityForResult(intent, requestCode);
                    if (enterAnim > 0 || exitAnim > 0) {
                        overridePendingTransition(enterAnim, exitAnim);
                    }
                } else {
                    startActivity(intent);
                    if (enterAnim > 0 || exitAnim > 0) {
                        overridePendingTransition(enterAnim, exitAnim);
                    }
                }
            } else {
                if (requestCode > 0) {
                    ActivityCompat.startActivityForResult(this, intent, requestCode, options.toBundle());
                } else {
                    ContextCompat.startActivity(this, intent, options.toBundle());
                }
            }
        }
    }

    public int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            // Looks up the system dimension by name and yields 0 when it is not found or the
            // lookup throws.
            int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resId > 0) {
                result = context.getResources().getDimensionPixelSize(resId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return result;
    }

    private void confirmExit() {
        // 判断2次点击事件时间
        if (DateUtil.currentTimeMillis() - lastBackPressTime > 2000) {
            showToast(getString(R.string.exit_app));
            lastBackPressTime = DateUtil.currentTimeMillis();
        } else {
            // Resets the timestamp so a later press sequence starts fresh.
            lastBackPressTime = 0;
            ActivityStack.getInstance().finishAll();
            System.exit(0);
        }
    }

    public boolean shouldConfirmExit() {
        return false; // 默认不显示
    }

    /**
     * Layout id that subclasses pass to setContentView in initViews.
     */
    protected int getLayoutId() {
        return 0;
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    protected void initData() {
    }

    /**
     * 判断点击是否在 EditText 外
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Returns false when the hook is off or the focused view is not an EditText, so the
        // keyboard stays open.
        if (!shouldHideKeyboardOnTouch()) {
            return false;
        } else if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的 location 位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // 判断点击的位置是否在 EditText 外
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * 是否可以在触摸时隐藏键盘
     */
    public boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    /**
     * Returning false skips both registration and unregistration, so the Subscribe handlers above
     * never run for that screen.
     */
    public boolean isEventBusEnabled() {
        return true;
    }
}
