/*
 * Shows the launch screen, gates entry behind a privacy agreement dialog, then routes to the home
 * or guide screen after a one-second delay. initViews binds the layout and an optional start
 * image, and initListeners either shows the dialog or calls enterApp directly. The IS_FIRST
 * preference, which the guide's start button also sets, decides the route.
 */
package cn.dratarex.zzh.home;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.AgreementChecker;
import cn.dratarex.zzh.common.util.AppUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.SpHelper;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.ActivitySplashBinding;
import cn.dratarex.zzh.dialog.SplashDialog;
import cn.dratarex.zzh.storage.StorageHelper;

import com.mob.MobSDK;

import java.io.File;

public class SplashActivity extends BaseActivity {
    ActivitySplashBinding binding;

    protected int confirmExit() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
        binding = (ActivitySplashBinding) DataBindingUtil.setContentView(activity, confirmExit());
        // The cached start image is loaded only when a head image is stored; otherwise the
        // layout's own image stays.
        if(!TextUtils.isEmpty(AccountPrefs.getHeadImage())) {
            ImageLoader.loadImage(activity,new File(StorageHelper.getDir(ZJApp.appInstance),"START.jpg"),binding.startImage);
        }
    }

    @Override
    protected void initListeners() {
        //如果还没有同意协议
        if(!AgreementChecker.getInstance(this).isAgreed()){
            showPrivacyDialog();
        }else{
            enterApp();
        }
    }

    /**
     * 进入应用
     */
    final void enterApp(){
        // The flag is read once before posting, so the delayed route uses the value seen at entry.
        final boolean isFirstRun = SpHelper.getInstance("IS_FIRST").getBoolean("IS_FIRST", false);
        //1秒后跳转
        new Handler().postDelayed(() -> {
            if (isFirstRun) {
                fetchStartupData();
                startActivity(new Intent(this, HomeActivity.class));
            } else {
                // When the flag is unset, the installed version code picks the route: below 20
                // opens the guide, which sets the flag itself; otherwise the flag is set here and
                // the guide is skipped.
                if (AppUtil.getVersionCode(this) < 20) {
                    startActivity(new Intent(this, GuideActivity.class));
                } else {
                    SpHelper.getInstance("IS_FIRST").put("IS_FIRST", true);
                    startActivity(new Intent(this, HomeActivity.class));
                }
            }
            // Finishing removes the splash from the back stack.
            finish();
        }, 1000);
        // These SDK initialisations run immediately, before the posted navigation fires.
        ZJApp.initCrashReport();
        ZJApp.initPush();
        MobSDK.init(this);
        MobSDK.submitPolicyGrantResult(true);
    }

    private void fetchStartupData() {
        ApiRepository.getInstance().getTypeZero(new StartImageCallback(this));
    }

    private void showPrivacyDialog(){
        SplashDialog dialog = new SplashDialog(this, "", new SplashCallback(this));
        // The dialog is non-cancelable, so back presses can't dismiss it.
        dialog.setCancelable(false);
        dialog.showSafely();
    }

    @Override
    public void onClick(View v) {

    }
}
