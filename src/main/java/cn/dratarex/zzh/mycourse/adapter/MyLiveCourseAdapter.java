/*
 * Binds rows of the user's live course list. It sets cover, title, lecturer and a course-type
 * badge, then shows progress and a status line driven by liveStatus. Views that are only sometimes
 * visible (play icon, deadline note) are hidden first on every bind. Later branches can then show
 * them without a recycled row keeping stale state.
 */
package cn.dratarex.zzh.mycourse.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.LiveListModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的直播课列表适配器
 */
public class MyLiveCourseAdapter extends BaseQuickAdapter<LiveListModel, BaseViewHolder> {

    public MyLiveCourseAdapter(@Nullable List<LiveListModel> data) {
        super(R.layout.item_my_live_course_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListModel item) {
        ImageLoader.loadRoundImageOrDefault(mContext, helper.getView(R.id.iv_course_image), item.getAppImg(), DensityUtil.dp2px(5), R.mipmap.course_defult);
        helper.setText(R.id.tv_live_title, item.getClassName());
        helper.setText(R.id.tv_teacher_name, "主讲人：" + item.getTeacher());
        //0:专业课, 1:公需课
        if (item.getClassType() == 0) {
            helper.setText(R.id.tv_live_class_type, "专业课");
            helper.setBackgroundRes(R.id.tv_live_class_type, R.drawable.bg_gradient_live_type_list);
            helper.setTextColor(R.id.tv_live_class_type, ContextCompat.getColor(mContext, R.color.clr_AC7A3D));
        } else {
            helper.setText(R.id.tv_live_class_type, "公需课");
            helper.setBackgroundRes(R.id.tv_live_class_type, R.drawable.bg_gradient_live_type_list2);
            helper.setTextColor(R.id.tv_live_class_type, ContextCompat.getColor(mContext, R.color.white));
        }
        // Reset on every bind. Only the live branch shows the play icon, and only the ended branch
        // shows the deadline note.
        helper.setGone(R.id.iv_live_play, false);
        helper.setGone(R.id.tv_live_timeout_des, false);
        // An empty status hides the status line. Values other than "0"–"3" keep it visible with
        // whatever text it last had.
        if (TextUtils.isEmpty(item.getLiveStatus())) {
            helper.setGone(R.id.tv_live_status, false);
        } else {
            helper.setGone(R.id.tv_live_status, true);
        }
        // A positive passStatus shows passed/total lessons, for example 已学完3/5. Otherwise the row
        // reads 未学习.
        if (item.getPassStatus() > 0) {
            helper.setText(R.id.tv_live_study_progress, "已学完" + item.getPassLesson() + "/" + item.getTotalLesson());
        } else {
            helper.setText(R.id.tv_live_study_progress, "未学习");
        }
        //0、1: 显示开播时间, 2: 已结束, 3: 直播中
        if ("0".equals(item.getLiveStatus()) || "1".equals(item.getLiveStatus())) {
            // Statuses "0" and "1" are treated alike, showing the start time followed by 开播.
            helper.setText(R.id.tv_live_status, item.getStartTime() + "开播");
            helper.setTextColor(R.id.tv_live_status, ContextCompat.getColor(mContext, R.color.black_33));
        } else if ("2".equals(item.getLiveStatus())) {
            helper.setText(R.id.tv_live_status, "已结束");
            helper.setTextColor(R.id.tv_live_status, ContextCompat.getColor(mContext, R.color.black_66));
            //学时有效&&未过期&&课程未学完
            if (item.getLearnHourValid() == 1 && !item.isExpired() && !item.getTotalLesson().equals(item.getPassLesson())) {
                helper.setGone(R.id.tv_live_timeout_des, true);
                helper.setText(R.id.tv_live_timeout_des, "请于" + item.getValidDate() + "前完成学习");
            }
        } else if ("3".equals(item.getLiveStatus())) {
            helper.setText(R.id.tv_live_status, "直播中");
            // Only a live course shows the play icon.
            helper.setGone(R.id.iv_live_play, true);
            helper.setTextColor(R.id.tv_live_status, ContextCompat.getColor(mContext, R.color.color_FF4936));
        }
        // This view is hidden on every bind, whatever the item holds.
        helper.setGone(R.id.tv_valid_learn_hour, false);
    }
}
