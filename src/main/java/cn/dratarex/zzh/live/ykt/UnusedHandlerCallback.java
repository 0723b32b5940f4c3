/*
 * A Handler callback whose handleMessage returns false for every message, so each one goes on to
 * the Handler's own handleMessage.
 */
package cn.dratarex.zzh.live.ykt;

import android.os.Handler;
import android.os.Message;

class UnusedHandlerCallback implements Handler.Callback {
    final LiveRoomActivity activity;

    UnusedHandlerCallback(LiveRoomActivity liveRoomActivity) {
        activity = liveRoomActivity;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
