/*
 * Lists audition courses with their title, teacher and unit, and marks the course whose playing
 * flag is set. That row's label reads as in progress and all four texts turn red. Other rows show
 * the plain audition label with a darker title and lighter teacher lines.
 */
package cn.dratarex.zzh.weijian.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.WeijianCourseBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WeiJianAuditionDetailAdapter extends BaseQuickAdapter<WeijianCourseBean, BaseViewHolder> {
    public WeiJianAuditionDetailAdapter(@Nullable List<WeijianCourseBean> data) {
        super(R.layout.item_weijian_project_audition_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeijianCourseBean item) {
        //课程名称
        helper.setText(R.id.tv_course_title, item.getClassName());
        helper.setText(R.id.tv_teacher_name, item.getTeacher());
        helper.setText(R.id.tv_teacher_unit, item.getUnitName());

        // Both branches set the label and every text colour, so a holder recycled from a playing
        // row is fully reset. The highlight follows each item's playing flag, so moving it to
        // another course needs the flags changed and the rows rebound.
        if (item.isPlaying()) {//正在播放
            helper.setText(R.id.tv_audition, "试听中");
            helper.setTextColor(R.id.tv_course_title, ContextCompat.getColor(mContext, R.color.clr_FF4936));
            helper.setTextColor(R.id.tv_audition, ContextCompat.getColor(mContext, R.color.clr_FF4936));
            helper.setTextColor(R.id.tv_teacher_name, ContextCompat.getColor(mContext, R.color.clr_FF4936));
            helper.setTextColor(R.id.tv_teacher_unit, ContextCompat.getColor(mContext, R.color.clr_FF4936));
        } else {
            helper.setText(R.id.tv_audition, "试听");
            helper.setTextColor(R.id.tv_course_title, ContextCompat.getColor(mContext, R.color.black_33));
            helper.setTextColor(R.id.tv_audition, ContextCompat.getColor(mContext, R.color.black_33));
            helper.setTextColor(R.id.tv_teacher_name, ContextCompat.getColor(mContext, R.color.black_66));
            helper.setTextColor(R.id.tv_teacher_unit, ContextCompat.getColor(mContext, R.color.black_66));
        }

    }
}
