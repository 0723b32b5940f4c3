package cn.dratarex.zzh.widget.banner;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a BannerLayoutManager list so one item sits in the centre once scrolling stops, then
 * reports the selected page.
 */
public class CenterSnapHelper {
    /** Set while the helper's own centring scroll runs. */
    boolean snapping;
    private RecyclerView recyclerView;
    private final CenterSnapScrollListener scrollListener = new CenterSnapScrollListener(this);

    public void attachToRecyclerView(RecyclerView view) {
        if (recyclerView == view) return;
        if (recyclerView != null) recyclerView.removeOnScrollListener(scrollListener);
        recyclerView = view;
        if (recyclerView != null) recyclerView.addOnScrollListener(scrollListener);
    }

    void snapToCenter(BannerLayoutManager layoutManager, BannerLayoutManager.OnPageChangeListener listener) {
        int offset = layoutManager.getOffsetToCenter();
        if (offset != 0 && recyclerView != null) {
            recyclerView.smoothScrollBy(offset, 0);
        } else {
            snapping = false;
        }
        if (listener != null) {
            listener.onPageSelected(layoutManager.getCurrentPosition());
        }
    }
}
