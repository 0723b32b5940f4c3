package cn.dratarex.zzh.home.adapter;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.LiveListModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页直播课：封面、标题、主讲人、课程类型和直播状态。
 */
public class LiveCourseAdapter extends BaseQuickAdapter<LiveListModel, BaseViewHolder> {

    public LiveCourseAdapter(List<LiveListModel> data) {
        super(R.layout.item_my_live_course_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListModel item) {
        ImageLoader.loadRoundImageOrDefault(mContext, helper.getView(R.id.iv_course_image), item.getAppImg(), DensityUtil.dp2px(5), R.mipmap.course_defult);
        helper.setText(R.id.tv_live_title, item.getClassName());
        helper.setText(R.id.tv_teacher_name, "主讲人：" + item.getTeacher());
        //0:专业课, 1:公需课
        helper.setText(R.id.tv_live_class_type, item.getClassType() == 0 ? "专业课" : "公需课");
        helper.setGone(R.id.iv_live_play, "3".equals(item.getLiveStatus()));
        helper.setGone(R.id.tv_live_timeout_des, false);
        helper.setGone(R.id.tv_live_study_progress, false);
        helper.setGone(R.id.tv_valid_learn_hour, false);
        //0、1: 显示开播时间, 2: 已结束, 3: 直播中
        if ("0".equals(item.getLiveStatus()) || "1".equals(item.getLiveStatus())) {
            helper.setText(R.id.tv_live_status, item.getStartTime() + "开播");
            helper.setTextColor(R.id.tv_live_status, ContextCompat.getColor(mContext, R.color.black_33));
        } else if ("2".equals(item.getLiveStatus())) {
            helper.setText(R.id.tv_live_status, "已结束");
            helper.setTextColor(R.id.tv_live_status, ContextCompat.getColor(mContext, R.color.black_66));
        } else if ("3".equals(item.getLiveStatus())) {
            helper.setText(R.id.tv_live_status, "直播中");
            helper.setTextColor(R.id.tv_live_status, ContextCompat.getColor(mContext, R.color.color_FF4936));
        }
    }
}
