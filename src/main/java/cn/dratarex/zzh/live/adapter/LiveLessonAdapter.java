package cn.dratarex.zzh.live.adapter;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.LiveLessonBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 直播目录：第 N 节、课节名与状态（未开始/直播中/回放与学习进度）；正在播放的课节标红。
 * 状态：0、1 未开始，3 直播中，2 已结束（回放）。
 */
public class LiveLessonAdapter extends BaseQuickAdapter<LiveLessonBean, BaseViewHolder> {
    private boolean purchased;

    public LiveLessonAdapter(List<LiveLessonBean> data) {
        super(R.layout.item_course_play_adapter2, data);
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveLessonBean item) {
        helper.setText(R.id.tv_title, "第" + (helper.getLayoutPosition() + 1) + "节");
        helper.setText(R.id.tv_content, item.getChapterName());
        String status;
        switch (item.getStatus()) {
            case 2:
                status = purchased ? "回放 已学" + item.getLookRatio() + "%" + (item.getIsPass() == 1 ? " 已完成" : "") : "回放";
                break;
            case 3:
                status = "直播中";
                break;
            default:
                status = item.getStartTime() + " 开播";
                break;
        }
        helper.setGone(R.id.tv_look_history, true);
        helper.setText(R.id.tv_look_history, status);
        helper.setGone(R.id.iv_course_play, item.isPlaying());
        helper.setImageResource(R.id.iv_course_play, R.drawable.course_playing);
        int color = ContextCompat.getColor(mContext, item.isPlaying() ? R.color.clr_FF4936 : R.color.black_33);
        helper.setTextColor(R.id.tv_title, color);
        helper.setTextColor(R.id.tv_content, color);
    }
}
