/*
 * Snaps a BannerLayoutManager to center once a real scroll ends, and passes every scroll state on
 * to its page listener.
 */
package cn.dratarex.zzh.widget.banner;

import androidx.recyclerview.widget.RecyclerView;

class CenterSnapScrollListener extends RecyclerView.OnScrollListener {
    final CenterSnapHelper snapHelper;
    /**
     * Set by any nonzero scroll delta and cleared at the next idle, so an idle with no movement
     * triggers nothing.
     */
    boolean scrolled = false;

    CenterSnapScrollListener(CenterSnapHelper centerSnapHelper) {
        this.snapHelper = centerSnapHelper;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        BannerLayoutManager bannerLayoutManager = (BannerLayoutManager) recyclerView.getLayoutManager();
        BannerLayoutManager.OnPageChangeListener listener = bannerLayoutManager.onPageChangeListener;
        if (listener != null) {
            listener.onPageScrollStateChanged(newState);
        }
        if (newState == 0 && this.scrolled) {
            this.scrolled = false;
            // The helper's snapping flag alternates. The first idle after movement starts a snap.
            // The idle that ends the snap's own scroll only clears the flag, which keeps snaps
            // from repeating endlessly.
            if (!this.snapHelper.snapping) {
                this.snapHelper.snapping = true;
                this.snapHelper.snapToCenter(bannerLayoutManager, listener);
                return;
            }
            this.snapHelper.snapping = false;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx != 0 || dy != 0) {
            this.scrolled = true;
        }
    }
}
