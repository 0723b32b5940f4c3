/*
 * Starts a drag of a selected item through the adapter's itemTouchHelper when, in edit mode, a
 * finger moves more than 100 ms after it went down. The press time lives in the adapter's shared
 * dragStartTime field: it is set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL.
 */
package cn.dratarex.zzh.home.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

 class DragTouchListener implements View.OnTouchListener {
     final IndustrycCassifyAdapter adapter;
     final IndustrycCassifyAdapter.SelectedHolder holder;

     DragTouchListener(IndustrycCassifyAdapter adapter, IndustrycCassifyAdapter.SelectedHolder holder) {
         this.adapter = adapter;
         this.holder = holder;
     }

     @Override
     public boolean onTouch(View v, MotionEvent event) {
         this.holder.getAdapterPosition();
         if (adapter.isEditMode) {
             switch(MotionEventCompat.getActionMasked(event)) {
                 case 0:
                     adapter.dragStartTime = System.currentTimeMillis();
                     break;
                 case 1:
                 case 3:
                     adapter.dragStartTime = 0L;
                     break;
                 case 2:
                     // start dragging once the press has lasted longer than 100 ms
                     if (System.currentTimeMillis() - adapter.dragStartTime > 100L) {
                                    adapter.itemTouchHelper.startDrag(holder);
                     }
             }
         }
         // Returning false leaves the event unconsumed, so the view's own click handling still
         // receives it.
         return false;
     }
 }
