/*
 * Binds the push alias to the stored account token for RegisterEditActivity, using a
 * RegisterAliasCallback whose result is ignored.
 */
package cn.dratarex.zzh.login.activity;

import android.text.TextUtils;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.session.AccountPrefs;

class RegisterEditAliasRunnable implements Runnable {
    final RegisterEditActivity activity;
    RegisterEditAliasRunnable(RegisterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The binding is skipped entirely when the push agent is null or no token is stored.
        if (ZJApp.pushAgent != null && !TextUtils.isEmpty(AccountPrefs.getAccountToken())) {
            ZJApp.pushAgent.setAlias(AccountPrefs.getAccountToken(), "ZJTX_ANDROID", new RegisterAliasCallback(this));
        }
    }
}
