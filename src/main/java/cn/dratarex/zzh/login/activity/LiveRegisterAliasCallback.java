/*
 * Receives the result of binding the push alias after the registration login. The result is
 * ignored, so a failure changes nothing.
 */
package cn.dratarex.zzh.login.activity;

import com.umeng.message.UTrack;

class LiveRegisterAliasCallback implements UTrack.ICallBack {
    final LiveRegisterLoginCallback parent;

    LiveRegisterAliasCallback(LiveRegisterLoginCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onMessage(boolean success, String message) {

    }
}
