package cn.dratarex.zzh.live.adapter;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.YKTLiveInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 回放页选集弹窗：第 N 节 + 课节名，正在回放的显示播放图标。
 */
public class DialogLiveBackCourseAdapter extends BaseQuickAdapter<YKTLiveInfo.LessonListBean, BaseViewHolder> {

    public DialogLiveBackCourseAdapter(List<YKTLiveInfo.LessonListBean> data) {
        super(R.layout.item_dialog_course_play2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YKTLiveInfo.LessonListBean item) {
        helper.setText(R.id.tv_title, "第" + (helper.getLayoutPosition() + 1) + "节");
        helper.setText(R.id.tv_content, item.getName());
        helper.setGone(R.id.tv_look_history, false);
        helper.setGone(R.id.iv_course_play, item.isPlayBack());
        helper.setImageResource(R.id.iv_course_play, R.drawable.course_playing);
        helper.setBackgroundColor(R.id.rl_course_dialog, mContext.getResources().getColor(R.color.blackTransparent50));
    }
}
