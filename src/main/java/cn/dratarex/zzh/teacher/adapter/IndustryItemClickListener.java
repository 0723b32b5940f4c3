/*
 * Click handler for an industry tag's title: it records the tapped row as both the clicked and
 * checked position in the adapter, remembers that row's item, then forwards the view and position
 * to the adapter's listener.
 */
package cn.dratarex.zzh.teacher.adapter;

import android.view.View;

class IndustryItemClickListener implements View.OnClickListener {

    final IndustrycTeacherAdapter adapter;
    final IndustrycTeacherAdapter.IndustryViewHolder holder;

    IndustryItemClickListener(IndustrycTeacherAdapter industrycTeacherAdapter, IndustrycTeacherAdapter.IndustryViewHolder industryViewHolder) {
        this.adapter = industrycTeacherAdapter;
        this.holder = industryViewHolder;
    }

    @Override
    public void onClick(View view) {
        adapter.clickedPosition = holder.getAdapterPosition();
        adapter.checkedPosition = holder.getAdapterPosition();
        adapter.selectedBean = adapter.myChannels.get(adapter.clickedPosition);
        // clickListener must be set through setOnMyChannelItemClickListener before the first tap,
        // or this call throws NullPointerException.
        adapter.clickListener.onItemClick(view, adapter.clickedPosition);
    }
}
