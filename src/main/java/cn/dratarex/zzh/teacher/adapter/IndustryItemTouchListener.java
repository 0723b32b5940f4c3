/*
 * Touch handler on an industry tag title that starts a drag when the finger moves more than 100 ms
 * after going down, so a drag can begin without waiting for a long press. It shares lastTouchTime
 * with the adapter and returns false for every event, so the click and long-press handlers still
 * receive the gesture.
 */
package cn.dratarex.zzh.teacher.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

class IndustryItemTouchListener implements View.OnTouchListener {
    final IndustrycTeacherAdapter adapter;
    final IndustrycTeacherAdapter.IndustryViewHolder holder;
    IndustryItemTouchListener(IndustrycTeacherAdapter industrycTeacherAdapter, IndustrycTeacherAdapter.IndustryViewHolder industryViewHolder) {
        this.adapter = industrycTeacherAdapter;
        this.holder = industryViewHolder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Runs for every event type, so the adapter's current row and item always point at the row
        // being touched before any drag starts.
        adapter.clickedPosition = holder.getAdapterPosition();
        adapter.selectedBean =adapter.myChannels.get(adapter.clickedPosition);
        //增加滑动方式
        switch (MotionEventCompat.getActionMasked(motionEvent)) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                adapter.lastTouchTime = 0;
                break;
            case MotionEvent.ACTION_DOWN:
                adapter.lastTouchTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: down at t=1000 and a move at t=1150 gives 150, which is over 100, so
                // startDrag runs; a move at t=1080 gives 80 and does nothing.
                long move = System.currentTimeMillis() - adapter.lastTouchTime;
                if (move > 100) {
                    //移动过程长，触发拖动
                    adapter.itemTouchHelper.startDrag(holder);
                }
                break;
        }
        return false;
    }
}
