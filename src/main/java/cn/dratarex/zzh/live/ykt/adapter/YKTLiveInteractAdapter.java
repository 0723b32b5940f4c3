package cn.dratarex.zzh.live.ykt.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.YKTInteractBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 直播互动消息：0 进入直播间，1 禁言通知，2 聊天（昵称着色 + 内容）。
 */
public class YKTLiveInteractAdapter extends BaseQuickAdapter<YKTInteractBean, BaseViewHolder> {

    public YKTLiveInteractAdapter(List<YKTInteractBean> data) {
        super(R.layout.item_live_interact, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YKTInteractBean item) {
        String name = item.getUname() == null ? "" : item.getUname();
        switch (item.getType()) {
            case 0:
                helper.setText(R.id.tv_message, name + " 进入了直播间");
                break;
            case 1:
                helper.setText(R.id.tv_message, item.getMsg() == null ? "讲师已开启禁言" : item.getMsg());
                break;
            default:
                SpannableString text = new SpannableString(name + "：" + (item.getMsg() == null ? "" : item.getMsg()));
                text.setSpan(new ForegroundColorSpan(0xFF5D9CEC), 0, name.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_message, text);
                break;
        }
    }
}
