package cn.dratarex.zzh.live.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Handler callback of the start countdown; ticks run as posted Runnables, so messages are left to
 * the default handling.
 */
class CountdownCallback implements Handler.Callback {
    final LiveDetailsActivity activity;

    CountdownCallback(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
