/*
 * Drives banner auto-play: each auto-play message advances one item, schedules the next message
 * after autoPlayDuration and refreshes the indicator.
 */
package cn.dratarex.zzh.widget.banner;

import android.os.Handler;
import android.os.Message;

class BannerAutoPlayCallback implements Handler.Callback {
    final BannerLayout layout;

    BannerAutoPlayCallback(BannerLayout bannerLayout) {
        this.layout = bannerLayout;
    }

    @Override
    public boolean handleMessage(Message message) {
        // If the index and current position differ, as during a drag, the step is skipped and the
        // self-scheduling chain ends.
        if (message.what == this.layout.whatAutoPlay && this.layout.currentIndex == this.layout.layoutManager.getCurrentPosition()) {
            this.layout.currentIndex++;
            this.layout.recyclerView.smoothScrollToPosition(this.layout.currentIndex);
            this.layout.handler.sendEmptyMessageDelayed(this.layout.whatAutoPlay, this.layout.autoPlayDuration);
            this.layout.refreshIndicator();
        }
        return false;
    }
}
