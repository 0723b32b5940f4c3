/*
 * Receives the push SDK's result when account write-off removes the device alias, and onMessage
 * ignores both the flag and the message.
 */
package cn.dratarex.zzh.setting.activity;

import com.umeng.message.UTrack;

class WriteOffAliasCallback implements UTrack.ICallBack {
    WriteOffAliasCallback(WriteOffVerifyActivity activity) {
        this.activity = activity;
    }

    final WriteOffVerifyActivity activity;

    @Override
    public void onMessage(boolean success, String message) {
    }
}
