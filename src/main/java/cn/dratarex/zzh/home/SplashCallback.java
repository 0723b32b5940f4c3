/*
 * Handles the result of the agreement prompt. On success it records agreement and enters the app.
 * On failure it finishes every activity in the stack and exits the process.
 */
package cn.dratarex.zzh.home;

import cn.dratarex.zzh.callback.DualCallback;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.util.AgreementChecker;

class SplashCallback implements DualCallback {

    final SplashActivity activity;

    SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        AgreementChecker.getInstance(activity.getApplicationContext()).setAgreed(true);
        activity.enterApp();
    }

    @Override
    public void onFailure() {
        ActivityStack.getInstance().finishAll();
        System.exit(0);
    }
}
