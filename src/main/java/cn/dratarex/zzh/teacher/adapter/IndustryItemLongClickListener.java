/*
 * Long-press handler for an industry tag: it records the pressed row and its item in the adapter,
 * then starts an ItemTouchHelper drag for that row.
 */
package cn.dratarex.zzh.teacher.adapter;

import android.view.View;

class IndustryItemLongClickListener implements View.OnLongClickListener {
    final IndustrycTeacherAdapter adapter;
    final IndustrycTeacherAdapter.IndustryViewHolder holder;

    IndustryItemLongClickListener(IndustrycTeacherAdapter industrycTeacherAdapter, IndustrycTeacherAdapter.IndustryViewHolder industryViewHolder) {
        this.adapter = industrycTeacherAdapter;
        this.holder = industryViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.clickedPosition = holder.getAdapterPosition();
        adapter.selectedBean = adapter.myChannels.get(adapter.clickedPosition);
        adapter.itemTouchHelper.startDrag(holder);
        // Returning true consumes the long press, so the title's click handler does not also fire
        // for it.
        return true;
    }
}
