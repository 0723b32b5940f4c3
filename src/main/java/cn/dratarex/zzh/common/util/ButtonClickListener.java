/*
 * Adapts a view click to an EmptyViewUtil.ButtonCallback, forwarding each click to onButtonClick
 * and ignoring clicks when the callback is null.
 */
package cn.dratarex.zzh.common.util;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener {
    final EmptyViewUtil.ButtonCallback listener;

    ButtonClickListener(EmptyViewUtil.ButtonCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onButtonClick();
        }
    }
}
