/*
 * Configures ItemTouchHelper for a RecyclerView where only drag is allowed. Movement flags depend
 * on the layout manager. Accepted moves are passed to an adapter that implements ItemMoveListener.
 * Holders that implement DragViewHolder are told when a drag starts and ends.
 */
package cn.dratarex.zzh.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 拖拽ItemTouchHelper的回调，长按拖拽和滑动均关闭。
 * 拖拽方向：
 * LinearLayoutManager：上下
 * GridLayoutManager、StaggeredGridLayoutManager：上下左右
 */

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs when the interaction finishes, pairing onDragEnd with the onDragStart in
        // onSelectedChanged.
        if (viewHolder instanceof DragViewHolder) {
            DragViewHolder holder = (DragViewHolder) viewHolder;
            holder.onDragEnd();
        }
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long-press drag off, a drag begins only when ItemTouchHelper.startDrag is called
        // explicitly.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            // Grids allow all four directions. Any other layout manager allows vertical moves
            // only. The swipe flags are 0.
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN, 0);
        } else {
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        // Items of different view types never swap places.
        if (srcViewHolder.getItemViewType() != targetViewHolder.getItemViewType()) {
            return false;
        }
        if (recyclerView.getAdapter() instanceof ItemMoveListener) {
            ItemMoveListener itemMoveListener = (ItemMoveListener) recyclerView.getAdapter();
            // The adapter must reorder its data here. If it does not implement ItemMoveListener,
            // the move is still accepted but the data is untouched.
            itemMoveListener.onItemMove(srcViewHolder.getAdapterPosition(), targetViewHolder.getAdapterPosition());
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Swiping is disabled, so any non-idle state here is a drag.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof DragViewHolder) {
                DragViewHolder holder = (DragViewHolder) viewHolder;
                holder.onDragStart();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }
}
