/*
 * Receives the result of the push alias binding from RegisterEditAliasRunnable. Success and
 * failure are both ignored.
 */
package cn.dratarex.zzh.login.activity;

import com.umeng.message.UTrack;

class RegisterAliasCallback implements UTrack.ICallBack {
    final RegisterEditAliasRunnable parent;
    RegisterAliasCallback(RegisterEditAliasRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onMessage(boolean success, String message) {

    }
}
