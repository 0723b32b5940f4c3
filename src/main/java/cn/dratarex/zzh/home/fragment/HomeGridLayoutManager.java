package cn.dratarex.zzh.home.fragment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid that never scrolls in either direction, leaving scrolling to the enclosing layout.
 */
class HomeGridLayoutManager extends GridLayoutManager {
    final HomeFragment fragment;

     HomeGridLayoutManager(HomeFragment homeFragment, Context context, int spanCount) {
        super(context, spanCount);
        fragment = homeFragment;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
