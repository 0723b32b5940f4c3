/*
 * Push SDK callback handed to setAlias when the new login token is registered as the alias; the
 * outcome is discarded.
 */
package cn.dratarex.zzh.login.presenter;

import com.umeng.message.UTrack;

class AliasSetCallback implements UTrack.ICallBack {
    final LoginResultCallback loginHandler;

    AliasSetCallback(LoginResultCallback loginHandler) {
        this.loginHandler = loginHandler;
    }

    @Override
    public void onMessage(boolean success, String message) {
    }
}
