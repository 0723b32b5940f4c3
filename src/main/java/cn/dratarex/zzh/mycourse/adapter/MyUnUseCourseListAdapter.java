/*
 * Binds rows of the unusable-course list. It shows cover, class name, the plan the course
 * originally belonged to, teacher, subject type with hours or credits, allowed study time and a
 * circular progress value. Progress is look time over examinationTime × 60, floored and capped at
 * 100%, with 100% shown when examination time is not positive.
 */
package cn.dratarex.zzh.mycourse.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.response.UnuseCourseListModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.widget.CircleProgressView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 不可用课程列表适配器
 */
public class MyUnUseCourseListAdapter extends BaseQuickAdapter<UnuseCourseListModel.DataBean.ListBean, BaseViewHolder> {

    public MyUnUseCourseListAdapter(@Nullable List<UnuseCourseListModel.DataBean.ListBean> data) {
        super(R.layout.item_unuse_course_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnuseCourseListModel.DataBean.ListBean item) {
        ImageLoader.loadRoundImage(mContext, helper.getView(R.id.iv_course_image), item.getAppImg(), DensityUtil.dp2px(5));
        helper.setText(R.id.tv_course_title, item.getClassName());
        // The plan name is prefixed with 原计划 because these courses are listed outside the plan
        // they came from.
        helper.setText(R.id.tv_course_plan, "原计划：" + item.getPlanName());
        helper.setText(R.id.tv_teacher_name, item.getTeacher());
        String unit = "课时";
        // Type 0, 1 and 2 choose the label. A classUnit of 0 means 课时, and anything else means 学分.
        // Unknown types leave the recycled text unchanged.
        switch (item.getType()) {
            case 0:
                helper.setText(R.id.tv_course_credit, "专业科目 " + item.getClassHour() + (item.getClassUnit() == 0 ? unit : "学分"));

                break;
            case 1:
                helper.setText(R.id.tv_course_credit, "公共科目 " + item.getClassHour() + (item.getClassUnit() == 0 ? unit : "学分"));
                break;
            case 2:
                helper.setText(R.id.tv_course_credit, "考前辅导 " + item.getClassHour() + (item.getClassUnit() == 0 ? unit : "学分"));
                break;
            default:
                break;
        }
        // The divider is hidden only for adapter position 0.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_need_exam, "允许时长: " + item.getStudyTime() + "分钟");
        // The delete icon is always hidden in this list.
        helper.setVisible(R.id.delete_img, false);
        CircleProgressView progressView = helper.getView(R.id.progress);
        // Exceeding examinationTime × 60 shows full progress directly. This also catches a zero
        // examination time with some look time.
        if (item.getLookTime() > item.getExaminationTime() * 60) {
            progressView.setPercent(100);
            helper.setText(R.id.tv_progress_number, 100 + "%");
        } else {
            if (item.getExaminationTime() > 0) {
                // For example, lookTime 900 with examinationTime 30 gives 900 / 1800 × 100 = 50%.
                // The float literal keeps the fraction until floor.
                double percent = (item.getLookTime() / (item.getExaminationTime() * 60f)) * 100;
                percent = percent > 100 ? 100 : percent;
                progressView.setPercent((int) Math.floor(percent));
                helper.setText(R.id.tv_progress_number, (int) Math.floor(percent) + "%");
            } else {
                // A non-positive examination time without excess look time is also treated as
                // finished.
                progressView.setPercent(100);
                helper.setText(R.id.tv_progress_number, 100 + "%");
            }
        }
    }
}
