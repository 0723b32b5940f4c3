/*
 * Plain RecyclerView view holder for RecyclerViewBannerBase's indicator items that also keeps the
 * given IndicatorAdapter.
 */
package cn.dratarex.zzh.widget.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class RecyclerIndicatorViewHolder extends RecyclerView.ViewHolder {
    final RecyclerViewBannerBase.IndicatorAdapter adapter;

    RecyclerIndicatorViewHolder(RecyclerViewBannerBase.IndicatorAdapter indicatorAdapter, View view) {
        super(view);
        this.adapter = indicatorAdapter;
    }
}
