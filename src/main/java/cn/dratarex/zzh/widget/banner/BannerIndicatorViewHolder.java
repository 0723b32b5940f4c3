/*
 * Plain RecyclerView view holder for the banner's indicator items that also keeps the given
 * IndicatorAdapter.
 */
package cn.dratarex.zzh.widget.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class BannerIndicatorViewHolder extends RecyclerView.ViewHolder {
    final BannerLayout.IndicatorAdapter adapter;

    BannerIndicatorViewHolder(BannerLayout.IndicatorAdapter indicatorAdapter, View view) {
        super(view);
        this.adapter = indicatorAdapter;
    }
}
