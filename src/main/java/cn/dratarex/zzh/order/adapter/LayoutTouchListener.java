/*
 * Forwards each touch event received by the view it is attached to into the holder's ll_layout
 * view, so that layout reacts to touches landing on another child.
 */
package cn.dratarex.zzh.order.adapter;

import android.view.MotionEvent;
import android.view.View;

import cn.dratarex.app.R;

import com.chad.library.adapter.base.BaseViewHolder;

class LayoutTouchListener implements View.OnTouchListener {
    final CanMendAdapter adapter;
    final BaseViewHolder holder;

    LayoutTouchListener(CanMendAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The event counts as consumed only when ll_layout's own onTouchEvent returns true.
        return holder.getView(R.id.ll_layout).onTouchEvent(event);
    }
}
