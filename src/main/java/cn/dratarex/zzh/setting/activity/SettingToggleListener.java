/*
 * Handles the push toggle on the settings screen. Either direction shows loading, stores the new
 * state in AccountPrefs, sets the toggle to match, and hides loading after a one-second delay.
 */
package cn.dratarex.zzh.setting.activity;

import android.os.Handler;
import android.view.View;

import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.widget.ToggleView;

class SettingToggleListener implements ToggleView.ToggleListener {
    SettingToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    final SettingActivity activity;

    @Override
    public void toggleToOff(View outerView) {
        activity.showLoading();
        AccountPrefs.setPushToggle(false);
        activity.binding.togglePush.setOpened(false);
        // new Handler() binds to the looper of the thread delivering the toggle event, so
        // dismissLoading runs on that same thread 1000 ms later even though the preference write
        // has already returned.
        new Handler().postDelayed(() -> activity.dismissLoading(), 1000);
    }

    @Override
    public void toggleToOn(View outerView) {
        activity.showLoading();
        AccountPrefs.setPushToggle(true);
        activity.binding.togglePush.setOpened(true);
        new Handler().postDelayed(() -> activity.dismissLoading(), 1000);
    }
}
