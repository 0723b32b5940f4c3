/*
 * Handles a tap on a message row. It marks the message read locally, records its position on the
 * activity and asks the presenter to mark it read on the server, and showMarkedRead then finishes
 * the flow.
 */
package cn.dratarex.zzh.message.activity;

import android.view.View;

import cn.dratarex.zzh.common.model.MessageBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MessageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MessageActivity activity;

    MessageItemClickListener(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MessageBean messageBean = (MessageBean) adapter.getItem(position);
        // The local change shows up only when showMarkedRead redraws the row at clickedPosition.
        messageBean.setStatus(1);
        activity.clickedPosition = position;
        activity.presenter.markAsRead(messageBean.getId());
    }
}
