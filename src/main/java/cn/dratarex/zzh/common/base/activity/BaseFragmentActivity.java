/*
 * Base activity that wraps subclass setup and teardown in fixed steps. onCreate hides the title
 * bar, lays content under the system bars, registers the activity in ActivityStack and, if
 * enabled, with EventBus, then calls initViews, initListeners and initData in that order.
 * onDestroy undoes each registration and drops its references. The font scale is pinned to 1, and
 * the back key can exit the whole app on a double press.
 */
package cn.dratarex.zzh.common.base.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.dratarex.zzh.common.base.fragment.FragmentManagerHolder;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.permissions.EasyPermissions;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.util.DateUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.common.util.window.WindowHelper;

import com.ischinese.zzh.common.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 基类Activity
 */
public abstract class BaseFragmentActivity<V extends BaseView, P extends BasePresenter<V>> extends  FragmentActivity implements BaseView, EasyPermissions.PermissionCallbacks, OnViewClickListener {

    private FragmentManagerHolder fragmentHelper;
    public Activity activity;
    /**
     * Never assigned here; it stays null unless a subclass sets it, hence the null check in
     * onDestroy.
     */
    public P presenter;
    /**
     * 0 means no pending press, so the first press always lands in the toast branch.
     */
    private long lastBackPressTime;
    private Dialog loadingDialog;

    /**
     * 是否要注册事件分发，默认不要
     *
     * @return true 要
     */
    protected boolean isEventBusEnabled() {

        return false;
    }

    /**
     * 按下返回键，是否退出程序
     *
     * @return true 退出
     */
    protected boolean isExitOnBackEnabled() {

        return false;
    }

    /**
     * 界面控件初始化
     */
    protected void initViews() {

    }

    /**
     * 响应控件事件
     */
    protected void initListeners() {

    }

    /**
     * 数据初始化
     */
    protected void initData() {

    }

    /**
     * 根据连续两次点击返回键的间隔时间，判断退出app
     */
    private void exitApp() {
        // Example: presses at 10000 and 11500 differ by 1500, which is not over 2000, so the
        // second press exits; at 10000 and 12500 the second press only shows the toast again and
        // restarts the window.
        if (DateUtil.currentTimeMillis() - lastBackPressTime > 2000) {// 如果两次按键时间间隔大于2秒，则不退出
            showToast(getString(R.string.exit_app));// 将系统当前的时间赋值给lastBackPressTime
            lastBackPressTime = DateUtil.currentTimeMillis();
            return;
        }
        ActivityStack.getInstance().finishAll();
        lastBackPressTime = 0;
        System.exit(0);

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.postTextToast(msg);
    }

    /**
     * 设置系统字体大小，设为正常，这样不会影响页面布局
     *
     * @return Resources
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // The configuration is written only when the scale differs, so later calls skip
        // updateConfiguration; every lookup through this activity then sees scale 1 whatever the
        // system setting.
        if (config.fontScale != 1) {
            config.fontScale = 1;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come before super.onCreate and any setContentView, since window features cannot be
        // requested once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowHelper.init(this, true);
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        activity = this;
        fragmentHelper = new FragmentManagerHolder(getSupportFragmentManager());
        ActivityStack.getInstance().addActivity(activity);
        if (isEventBusEnabled()) {
            // EventBus rejects a subscriber with no @Subscribe methods, so a subclass that enables
            // it must declare at least one.
            EventBus.getDefault().register(activity);
        }
        initViews();
        initListeners();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Uses activity, so it must run before the field is cleared below.
        ActivityStack.getInstance().removeActivity(activity);
        if (isEventBusEnabled()) {
            if (EventBus.getDefault().isRegistered(activity)) {
                EventBus.getDefault().unregister(activity);
            }
        }
        if (presenter != null) {
            // Clears the presenter's view references so it stops pointing at this destroyed
            // activity.
            presenter.dismissLoading();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        this.fragmentHelper = null;
        this.activity = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 点击返回按钮
            // Returning true consumes the key, so the default back handling that would finish only
            // this activity does not run.
            if (isExitOnBackEnabled()) {
                exitApp();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes this activity as the PermissionCallbacks receiver, so results reach the two
        // overrides below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }


}
