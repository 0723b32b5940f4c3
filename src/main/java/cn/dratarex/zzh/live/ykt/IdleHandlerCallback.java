/*
 * A Handler callback that returns false for every message, so the Handler goes on to its own
 * handleMessage as if no callback were set.
 */
package cn.dratarex.zzh.live.ykt;

import android.os.Handler;
import android.os.Message;

class IdleHandlerCallback implements Handler.Callback {
    final LiveRoomActivity activity;

    IdleHandlerCallback(LiveRoomActivity liveRoomActivity) {
        activity = liveRoomActivity;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
