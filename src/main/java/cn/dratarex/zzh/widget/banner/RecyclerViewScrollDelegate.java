/*
 * Scroll listener that passes each scroll-state change and scroll delta unchanged to the banner's
 * handleScrollStateChanged and handleScrolled, so the scroll logic lives in
 * RecyclerViewBannerBase.
 */
package cn.dratarex.zzh.widget.banner;

import androidx.recyclerview.widget.RecyclerView;

class RecyclerViewScrollDelegate extends RecyclerView.OnScrollListener {
    final RecyclerViewBannerBase banner;

    RecyclerViewScrollDelegate(RecyclerViewBannerBase recyclerViewBannerBase) {
        this.banner = recyclerViewBannerBase;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        this.banner.handleScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.banner.handleScrolled(recyclerView, dx, dy);
    }
}
