/*
 * Binds a list of study plans into single-layout cards, each with a rounded cover, a trimmed
 * title, a date range, a requirement summary, a subject-type tag and a status badge. The
 * requirement text is built from fixed fields of the semicolon-separated c_configure string and
 * replaces the plain description whenever that string is present. A check of the end date against
 * the server-supplied time then decides whether the status badge or an expired overlay is shown.
 */
package cn.dratarex.zzh.studyplan.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.model.response.StudyPlanListModel;
import cn.dratarex.zzh.common.util.DateUtil;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StudyPlanAdapter extends BaseQuickAdapter<StudyPlanListModel.DataBean.ListBean, BaseViewHolder> {


    public StudyPlanAdapter(@Nullable List<StudyPlanListModel.DataBean.ListBean> data) {
        super(R.layout.item_study_play_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyPlanListModel.DataBean.ListBean item) {
        // Loaded through the application context with rounded corners and course_defult as the
        // placeholder image.
        ImageLoader.loadRoundImageWithPlaceholder(ZJApp.appInstance, (ImageView) holder.getView(R.id.iv_plan_bg), item.getCover(), DensityUtil.dp2px(5f), R.mipmap.course_defult);
        if (TextUtils.isEmpty(item.getName())) {
            holder.setText(R.id.tv_course_title, "");
        } else {
            // Names longer than 22 characters are cut to 22 and followed by ..., so a 30-character
            // name shows its first 22.
            holder.setText(R.id.tv_course_title, item.getName().length() > 22 ? item.getName().substring(0, 22) + "..." : item.getName());
        }
        // Every hyphen in start and end becomes a dot; both values must be non-null.
        holder.setText(R.id.tv_course_date, "计划期限：" + item.getStart().replace("-", ".") + "—" + item.getEnd().replace("-", "."));
        // This stays visible only when c_configure is null; otherwise the block below overwrites
        // it.
        holder.setText(R.id.tv_description_content, item.getDescription());

        TextView tv_course_type = (TextView) holder.getView(R.id.tv_course_type);
        final String type = item.getStudyScore() == 0 ? "课时" : "学分";
        final String courseRequire = item.getC_configure();
        if (courseRequire != null) {
            // Needs at least 14 fields: 0-3 for required, 5-8 for elective and 10-13 for free
            // courses, each given as a count range followed by an amount range in 课时 or 学分, chosen
            // by studyScore.
            final String[] split = courseRequire.split(";");
            // A category whose count range is 0-0 is left out entirely.
            final String bxk = (isZeroRange(split[0], split[1]) ? "" : split[0] + "-" + split[1] + "门必修课（" + split[2] + "-" + split[3] + type + "）");
            final String xxk = (isZeroRange(split[5], split[6]) ? "" : split[5] + "-" + split[6] + "门选修课（" + split[7] + "-" + split[8] + type + "）");
            final String mfk = (isZeroRange(split[10], split[11]) ? "" : split[10] + "-" + split[11] + "门免费课（" + split[12] + "-" + split[13] + type + "）");
            // A 、 goes between two parts only when both sides are non-empty; e.g. required and
            // free present with no electives gives the required text, one 、, then the free text.
            holder.setText(R.id.tv_description_content, "计划要求：" + bxk + (TextUtils.isEmpty(bxk) || TextUtils.isEmpty(xxk + mfk) ? "" : "、")
                    + xxk + (TextUtils.isEmpty(xxk) || TextUtils.isEmpty(mfk) ? "" : "、") + mfk);
        }
        //课程类型
        switch (item.getC_type()) {
            //专业科目
            case 0:
                tv_course_type.setTextColor(ZJApp.appInstance.getResources().getColor(R.color.clr_4EA3D7));
                tv_course_type.setText("(专业科目)");
                break;
            //公共科目
            case 1:
                tv_course_type.setText("(公共科目)");
                tv_course_type.setTextColor(ZJApp.appInstance.getResources().getColor(R.color.clr_FF4936));
                break;
            //综合类科目
            case 2:
                tv_course_type.setText("(综合课)");
                tv_course_type.setTextColor(ZJApp.appInstance.getResources().getColor(R.color.clr_EF781D));
                break;
        }
        //计划状态
        switch (item.getIspass()) {
            case 0:
                holder.setText(R.id.iv_study_status, "学习中");
                break;
            case 1:
                holder.setText(R.id.iv_study_status, "已通过");
                break;
        }
        // Placed after the switch so it overrides the pass state: activity_status 5 on a type 0
        // plan, or on a type 1 plan with priceType 0, shows 待选课.
        if (item.getActivity_status() == 5 && ((item.getType() == 0) || (item.getType() == 1 && item.getPriceType() == 0))) {
            holder.setText(R.id.iv_study_status, "待选课");
        }
        // 判断是否过期
        if (!DateUtil.isNotExpired(item.getEnd(), item.getSysTime())) {
            // Expired plans show the overlay and the expired image and hide the status badge; both
            // branches set all three views because rows are recycled.
            holder.getView(R.id.iv_is_time_out).setVisibility(View.VISIBLE);
            holder.getView(R.id.view_time_out).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_study_status).setVisibility(View.GONE);
            holder.getView(R.id.iv_is_time_out).setBackground(ZJApp.appInstance.getResources().getDrawable(R.mipmap.time_out_plan));
        } else {
            holder.getView(R.id.iv_is_time_out).setVisibility(View.GONE);
            holder.getView(R.id.view_time_out).setVisibility(View.GONE);
            holder.getView(R.id.iv_study_status).setVisibility(View.VISIBLE);
        }

    }


    /**
     * True only when both bounds are exactly the string 0; values such as 00 or null count as
     * non-zero.
     */
    private boolean isZeroRange(String a, String b) {
        return "0".equals(a) && "0".equals(b);
    }
}
