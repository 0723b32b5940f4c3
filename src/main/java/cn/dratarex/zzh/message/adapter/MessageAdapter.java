/*
 * Binds each message record into one list row: it shows the title, the content and the creation
 * time, and a status icon. The title's width grows with its length up to a cap. The icon is shown
 * only while the status is 0.
 */
package cn.dratarex.zzh.message.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.MessageBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Row binder for message lists. BaseQuickAdapter inflates item_message for each entry and calls
 * convert with that row's holder.
 */
public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter(List<MessageBean> messageBeanList) {
        super(R.layout.item_message, messageBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        TextView tv_title = (TextView) helper.getView(R.id.tv_message_title);

        // The title width in ems follows the character count but is capped at 10. A 4-character
        // title gets 4 ems and a 25-character one gets 10. An empty title gets 0.
        if (item.getMtitle().length() > 10) {
            tv_title.setEms(10);
        } else {
            tv_title.setEms(item.getMtitle().length());
        }

        helper.setText(R.id.tv_message_title, item.getMtitle());
        helper.setText(R.id.tv_message_content, item.getContent());
        // Drops the last three characters of the creation date, so a 19-character value shows its
        // first 16. The value must have at least three characters, because a negative end index
        // makes substring throw.
        helper.setText(R.id.tv_time, item.getCreateDate().substring(0, item.getCreateDate().length() - 3));

        // GONE rather than INVISIBLE, so the icon takes no layout space when status is non-zero.
        if(item.getStatus() == 0) {
            helper.getView(R.id.iv_message).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_message).setVisibility(View.GONE);
        }
    }
}
