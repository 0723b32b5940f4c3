/*
 * Receives the result of a push-message tracking call made from DebugActivity, and ignores both
 * the success flag and the message.
 */
package cn.dratarex.zzh.activity;

import com.umeng.message.UTrack;

//友盟  消息推送
class DebugMessageCallback implements UTrack.ICallBack {
    final DebugActivity activity;

    @Override
    public void onMessage(boolean isSuccess, String message) {
    }

    DebugMessageCallback(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }
}
