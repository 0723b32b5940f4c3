/*
 * Centers the current item on an OverFlyingLayoutManager after scrolling stops and reports page
 * events to its listener. If the view settles off-center, it smooth-scrolls by the offset and sets
 * a flag. The next idle state, reached through that correction, then reports onPageSelected
 * instead of correcting again.
 */
package cn.dratarex.zzh.widget.banner;

import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {
    // Set while the listener itself is scrolling the view back to the centered item
    private boolean scrolling = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        OverFlyingLayoutManager overFlyingLayoutManager = (OverFlyingLayoutManager) recyclerView.getLayoutManager();
        OverFlyingLayoutManager.OnPageChangeListener listener = overFlyingLayoutManager.onPageChangeListener;
        if (listener != null) {
            listener.onPageScrollStateChanged(newState);
        }
        if (newState == 0) {
            // Idle after its own correction: report the selection and clear the flag without
            // measuring the offset again.
            if (this.scrolling) {
                if (listener != null) {
                    listener.onPageSelected(overFlyingLayoutManager.getCurrentPosition());
                }
                this.scrolling = false;
                return;
            }
            int d = overFlyingLayoutManager.getOffsetToCenter();
            if (d != 0) {
                // Orientation 1 matches RecyclerView's VERTICAL constant, so the offset is applied
                // on the y axis.
                if (overFlyingLayoutManager.getOrientation() == 1) {
                    recyclerView.smoothScrollBy(0, d);
                } else {
                    recyclerView.smoothScrollBy(d, 0);
                }
                this.scrolling = true;
            } else {
                if (listener != null) {
                    listener.onPageSelected(overFlyingLayoutManager.getCurrentPosition());
                }
                this.scrolling = false;
            }
        } else if (newState == 1 || newState == 2) {
            this.scrolling = false;
        }
    }
}
