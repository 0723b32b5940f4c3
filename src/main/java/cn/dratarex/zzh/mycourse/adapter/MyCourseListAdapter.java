/*
 * Binds rows of the user's course list. Each row shows image, title, teacher, subject type with
 * hours or credits, allowed study time and a circular progress value. An optional year label is
 * shown when enabled through setShowYear. Progress compares look time with examination time × 60
 * and is capped at 100%.
 */
package cn.dratarex.zzh.mycourse.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.response.MyCourseListModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.widget.CircleProgressView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCourseListAdapter extends BaseQuickAdapter<MyCourseListModel.DataBean.MyclassBean.ListBean, BaseViewHolder> {

    /**
     * Defaults to false. The year is shown only when this is on and the item's year is positive.
     */
    private boolean showYear;

    public MyCourseListAdapter(@Nullable List<MyCourseListModel.DataBean.MyclassBean.ListBean> data) {
        super(R.layout.item_detail_course_adapter, data);
    }

    public void setShowYear(boolean showYear) {
        this.showYear = showYear;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCourseListModel.DataBean.MyclassBean.ListBean item) {
        ImageLoader.loadRoundImage(mContext, helper.getView(R.id.iv_course_image), item.getAppImg(), DensityUtil.dp2px(5));
        helper.setText(R.id.tv_course_title, item.getName());
        helper.setText(R.id.tv_teacher_name, item.getTeacher());
        if (showYear && item.getYear() > 0) {
            helper.getView(R.id.tv_year).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_year, item.getYear() + "");
        } else {
            helper.getView(R.id.tv_year).setVisibility(View.GONE);
        }
        String unit = "课时";
        // Types 0, 1 and 2 pick the subject label. classUnit 0 means 课时, and any other value means
        // 学分. Other types leave the recycled text.
        switch (item.getType()) {
            case 0:
                helper.setText(R.id.tv_course_credit, "专业科目 " + item.getClassHour() + (item.getClassUnit()==0?unit:"学分"));
                break;
            case 1:
                helper.setText(R.id.tv_course_credit, "公共科目 " + item.getClassHour() + (item.getClassUnit()==0?unit:"学分"));
                break;
            case 2:
                helper.setText(R.id.tv_course_credit, "考前辅导 " + item.getClassHour() + (item.getClassUnit()==0?unit:"学分"));
                break;
            default:
                break;
        }
        // The first row hides its divider so the list does not start with a line.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_need_exam, "允许时长: " + item.getStudyTime() + "分钟");
        helper.setVisible(R.id.delete_img, false);
        CircleProgressView progressView = helper.getView(R.id.progress);
        // Look time above examinationTime × 60 counts as complete, which also covers a zero
        // examination time with any positive look time.
        if (item.getLookTime() > item.getExaminationTime() * 60) {
            progressView.setPercent(100);
            helper.setText(R.id.tv_progress_number, 100 + "%");
        } else {
            if (item.getExaminationTime() > 0) {
                // The 60f keeps the division in floating point. For example, lookTime 1500 with
                // examinationTime 45 gives 1500 / 2700 × 100 ≈ 55.6, floored to 55%.
                double percent = (item.getLookTime() / (item.getExaminationTime() * 60f)) * 100;
                percent = percent > 100 ? 100 : percent;
                progressView.setPercent((int) Math.floor(percent));
                helper.setText(R.id.tv_progress_number, (int) Math.floor(percent) + "%");
            } else {
                // A zero or negative examination time with no excess look time still shows 100%.
                progressView.setPercent(100);
                helper.setText(R.id.tv_progress_number, 100 + "%");
            }
        }
    }
}
