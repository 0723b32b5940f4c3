/*
 * Handles the result of a request made by the home screen. Success sets the Weijian-user flag,
 * refreshes home notices and hides the tip banner. It then, on the UI thread, may open the project
 * page once for a role-19 user. Failure clears the flag and shows the tip banner if the home tab
 * is current.
 */
package cn.dratarex.zzh.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.weijian.activity.WeiJianProjectActivity;

class LoginResultCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final HomeActivity homeActivity;

    LoginResultCallback(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        AccountPrefs.setWeijianUser(Boolean.valueOf(true));
        this.homeActivity.fetchHomeNotice();
        this.homeActivity.binding.tipView.setVisibility(View.GONE);
        this.homeActivity.runOnUiThread(() -> {
            if (ZJApp.isCrashReportReady) {
                // The ready flag is cleared before the role check, so the project page opens at
                // most once until the flag is set again.
                ZJApp.isCrashReportReady = false;
                if (ZJApp.isRole19()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isLoginEnterTag", true);
                    // Open the project page only while the home screen is in front
                    if (this.homeActivity.activity.hasWindowFocus()) {
                        this.homeActivity.startActivityWithBundle(WeiJianProjectActivity.class, bundle);
                    } else if (((Activity) ActivityStack.getInstance().getActivities().get(0)).getLocalClassName().contains("HomeActivity")) {
                        this.homeActivity.startActivityWithBundle(WeiJianProjectActivity.class, bundle);
                    }
                }
            }
        });
    }

    @Override
    public void onError(String message, int code) {
        AccountPrefs.setWeijianUser(Boolean.valueOf(false));
        // Position 0 is the home tab, which TabSelectionListener stores in currentPosition.
        if (ZJApp.isRole19() && this.homeActivity.currentPosition == 0) {
            this.homeActivity.binding.tipView.setVisibility(View.VISIBLE);
        }
    }
}
