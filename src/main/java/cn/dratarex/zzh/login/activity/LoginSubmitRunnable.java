/*
 * Ends a login attempt on LoginActivity in one of two ways, chosen by type. A type of 0 leaves the
 * loading state and opens FastActivity with the data gathered so far. Any other value hides the
 * keyboard and completes the login.
 */
package cn.dratarex.zzh.login.activity;

import android.view.View;

import cn.jzvd.KeyBoardUtils;

class LoginSubmitRunnable implements Runnable {
    final LoginActivity activity;
    final int type;
    LoginSubmitRunnable(LoginActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) {
            activity.dismissLoading();
            String identityNumber = activity.binding.userIdInput.getText().toString().trim();

            // masked input is not passed on
            FastActivity.start(activity.activity, activity.viewState, identityNumber.contains("*") == true ? "" : identityNumber, activity.savedOpenId, activity.savedPhone, activity.lastIdNumber);
            // The animation is only created once the button transition has ended, so it may still
            // be null here.
            if (activity.loadingAnimation != null)
                activity.loadingAnimation.cancel();
            activity.resetLoginButton();
            activity.binding.loginText.setVisibility(View.GONE);
            activity.binding.loadingLayout.setVisibility(View.GONE);
        } else {
            // Any non-zero type takes this branch, not just 1.
            KeyBoardUtils.hideSoftInput(activity.activity);
            if (activity.loadingAnimation != null)
                activity.loadingAnimation.cancel();
            activity.binding.loginText.setVisibility(View.VISIBLE);
            activity.binding.loadingLayout.setVisibility(View.GONE);
            activity.finishLogin(true);
        }
    }
}
