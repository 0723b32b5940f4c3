/*
 * Auto-play step for RecyclerViewBannerBase. Each matching message pre-increments currentIndex,
 * smooth-scrolls to it, refreshes the indicator and reposts itself after autoPlayDuration, so one
 * message keeps the loop running.
 */
package cn.dratarex.zzh.widget.banner;

import android.os.Handler;
import android.os.Message;

class RecyclerAutoPlayCallback implements Handler.Callback {
    final RecyclerViewBannerBase banner;

    RecyclerAutoPlayCallback(RecyclerViewBannerBase recyclerViewBannerBase) {
        this.banner = recyclerViewBannerBase;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == this.banner.whatAutoPlay) {
            this.banner.recyclerView.smoothScrollToPosition(++this.banner.currentIndex);
            this.banner.refreshIndicator();
            this.banner.handler.sendEmptyMessageDelayed(this.banner.whatAutoPlay, this.banner.autoPlayDuration);
        }
        return false;
    }
}
