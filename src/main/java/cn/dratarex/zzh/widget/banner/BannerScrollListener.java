/*
 * Keeps the banner's current index in step with scrolling. It pauses auto-play while items move
 * horizontally and resumes it once scrolling settles.
 */
package cn.dratarex.zzh.widget.banner;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

class BannerScrollListener extends RecyclerView.OnScrollListener {
    final BannerLayout layout;

    BannerScrollListener(BannerLayout bannerLayout) {
        this.layout = bannerLayout;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int b = this.layout.layoutManager.getCurrentPosition();
        Log.d("xxx", "onScrollStateChanged");
        if (this.layout.currentIndex != b) {
            this.layout.currentIndex = b;
        }
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so play resumes only when motion stops.
        if (newState == 0) {
            this.layout.setPlaying(true);
        }
        this.layout.refreshIndicator();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Any nonzero horizontal delta pauses playback until the next idle state.
        if (dx != 0) {
            this.layout.setPlaying(false);
        }
    }
}
