/*
 * Push SDK callback handed to deleteAlias when a previous account's alias is dropped during login;
 * the outcome it receives is discarded.
 */
package cn.dratarex.zzh.login.presenter;

import com.umeng.message.UTrack;

class AliasDeleteCallback implements UTrack.ICallBack {
    final LoginResultCallback loginHandler;

    AliasDeleteCallback(LoginResultCallback loginHandler) {
        this.loginHandler = loginHandler;
    }

    @Override
    public void onMessage(boolean success, String message) {
    }
}
