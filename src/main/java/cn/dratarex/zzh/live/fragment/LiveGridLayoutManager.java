/*
 * The same non-scrolling grid as the course grid, bound to the details fragment. Both scroll
 * checks return false, so the RecyclerView never scrolls by itself and its items move with the
 * surrounding layout.
 */
package cn.dratarex.zzh.live.fragment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class LiveGridLayoutManager extends GridLayoutManager {
    final LiveDetailsFragment fragment;

    LiveGridLayoutManager(LiveDetailsFragment liveDetailsFragment, Context context, int spanCount) {
        super(context, spanCount);
        fragment = liveDetailsFragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
