/*
 * Gives grid span sizes for the home industry list, based on the adapter's view type at each
 * position.
 */
package cn.dratarex.zzh.home.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 路径：cn.dratarex.zzh.home.fragment
 */
class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final HomeFragment fragment;

    HomeSpanSizeLookup(HomeFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public int getSpanSize(int position) {
        int type = fragment.industryClassifyAdapter.getItemViewType(position);
        // View types 1 and 3 take one span each. Every other type takes 4 spans, so it fills a
        // whole row when the grid has 4 columns.
        return (type == 1 || type == 3) ? 1 : 4;
    }
}
