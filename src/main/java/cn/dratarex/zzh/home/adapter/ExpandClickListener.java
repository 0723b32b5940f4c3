/*
 * A tap on an unselected item moves it into the adapter's selected list. When the cell after the
 * last selected item is on screen, the listener first works out the left and top where the item
 * will land. The adapter then flies the tapped view there from its current position. When that
 * cell is off screen, the item is moved with no animation.
 */
package cn.dratarex.zzh.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ExpandClickListener implements View.OnClickListener {
        final ViewGroup parent;
        final IndustrycCassifyAdapter.UnselectedHolder holder;
        final IndustrycCassifyAdapter adapter;

        ExpandClickListener(IndustrycCassifyAdapter adapter, ViewGroup parent, IndustrycCassifyAdapter.UnselectedHolder holder) {
            this.adapter = adapter;
            this.parent = parent;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            RecyclerView recyclerView = (RecyclerView)parent;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int position = holder.getAdapterPosition();
            View start = layoutManager.findViewByPosition(position);
            // end is the view at adapter position selectedList.size(). It is null when that
            // position has no laid-out view, and the indexOfChild check then returns -1 and falls
            // through to the plain move.
            View end = layoutManager.findViewByPosition(adapter.selectedList.size() - 1 + 1);
            if (recyclerView.indexOfChild(end) >= 0) {
                int left = end.getLeft();
                int top = end.getTop();
                int endpos = adapter.selectedList.size() - 1 + 2;
                GridLayoutManager manager = (GridLayoutManager) layoutManager;
                int spanCount = manager.getSpanCount();
                // offset is the column of endpos, which is selectedList.size() + 1. With 4 spans
                // and 3 selected items, endpos is 4 and offset is 3 % 4 = 3, so the target is one
                // cell width right of end. An offset of 0 means endpos starts a new row, so that
                // view's own left and top are used.
                int offset = (endpos - 1) % spanCount;
                if (offset == 0) {
                    left = layoutManager.findViewByPosition(endpos).getLeft();
                    top = layoutManager.findViewByPosition(endpos).getTop();
                } else {
                    left += end.getWidth();
                    if (manager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                        if ((adapter.getItemCount() - 1 - adapter.selectedList.size() - 2) % spanCount == 0) {
                            int dy;
                            if (manager.findFirstVisibleItemPosition() == 0) {
                                if (manager.findFirstCompletelyVisibleItemPosition() != 0) {
                                    dy = -recyclerView.getChildAt(0).getTop() - recyclerView.getPaddingTop();
                                    top += dy;
                                }
                            } else {
                                dy = end.getHeight();
                                top += dy;
                            }
                        }
                    } else {
                        System.out.println("current--No");
                    }
                }

                // A tapped item that is the last visible one, when both modulo checks are nonzero,
                // goes through moveToSelectedFromLastVisible. Every other case uses
                // moveToSelected.
                if (position == manager.findLastVisibleItemPosition() && (position - adapter.selectedList.size() - 2) % spanCount != 0 && offset != 0) {
                    adapter.moveToSelectedFromLastVisible(holder);
                } else {
                    adapter.moveToSelected(holder);
                }

                // start was looked up before the move, so it is the view the tapped item had
                // before the adapter changed.
                adapter.startMoveAnimation(recyclerView, start, left, top);
            } else {
                adapter.moveToSelected(holder);
            }

        }
    }
