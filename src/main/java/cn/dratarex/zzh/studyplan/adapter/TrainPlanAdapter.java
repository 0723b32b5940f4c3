/*
 * Binds each training-plan list entry into one row: a cover image, a shortened plan name, a dotted
 * date range, and a requirements sentence built from the semicolon-separated configure string. It
 * also sets a coloured course-type tag and an overlay that marks the plan as expired or closed.
 * convert runs for every row on recycled holders. The overlay views are first set from the expiry
 * check and may then be overwritten by the status check, so that order decides which marker image
 * shows.
 */
package cn.dratarex.zzh.studyplan.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.model.TrainPlanModel;
import cn.dratarex.zzh.common.util.DateUtil;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description 培训计划适配器
 */
public class TrainPlanAdapter extends BaseQuickAdapter<TrainPlanModel.DataBean.ListBean, BaseViewHolder> {

    /**
     * The row layout is fixed here, and the starting list is marked nullable.
     */
    public TrainPlanAdapter(@Nullable List<TrainPlanModel.DataBean.ListBean> data) {
        super(R.layout.item_study_play_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainPlanModel.DataBean.ListBean item) {
        // Passes the item's image, a 5dp radius converted to pixels and the course_defult mipmap
        // to the project's ImageLoader.
        ImageLoader.load(ZJApp.appInstance, (ImageView)helper.getView(R.id.iv_plan_bg), item.getImg(), DensityUtil.dip2px(5.0F),R.mipmap.course_defult);

        String showContent = item.getPlanName();
        // Names longer than 24 characters are cut to their first 24 plus an ellipsis, so a
        // 30-character name shows as 27 characters; a name of exactly 24 stays whole.
        if (showContent.length() > 24) {
            showContent = showContent.substring(0, 24) + "...";
        }
        helper.setText(R.id.tv_course_title, showContent);
        // Hyphens in the start and end strings are replaced with dots, and the two are joined with
        // a dash after the period-limit label.
        helper.setText(R.id.tv_course_date, "计划期限：" + item.getStart().replace("-", ".") + "—" + item.getEnd().replace("-", "."));

        TextView tvcourseType = helper.getView(R.id.tv_course_type);
        // A study score of exactly 0 selects the class-hour unit; any other value, negatives
        // included, selects credits, and all three course groups below use that same unit.
        String timeUnit = item.getStudyScore() == 0 ? "课时" : "学分";

        String rewardInfo = item.getConfigure();
        String planContent = "";
        // Without a configure string no requirement line is set for this row.
        if (rewardInfo != null) {
            // Fields are read by position: 0–3 hold the required-course count range and amount
            // range, 5–8 the elective ones and 10–13 the free ones; indexes 4 and 9 are not read.
            // For example "2;3;10;20;x;1;2;5;8;x;0;0;0;0" yields a required part and an elective
            // part, and the free part is skipped because fields 10 and 11 are both "0".
            String[] param = rewardInfo.split(";");
            // 必修课
            if (!isBothZero(param[0], param[1])) {
                planContent = planContent + param[0] + "-" + param[1] + "门必修课（" + param[2] + "-" + param[3] + timeUnit + "）";
            }

            // 选修课
            String elective = "";
            if (!isBothZero(param[5], param[6])) {
                elective = elective + param[5] + "-" + param[6] + "门选修课（" + param[7] + "-" + param[8] + timeUnit + "）";
            }

            // 免费课
            String free = "";
            if (!isBothZero(param[10], param[11])) {
                free = free + param[10] + "-" + param[11] + "门免费课（" + param[12] + "-" + param[13] + timeUnit + "）";
            }

            // 拼接
            planContent = planContent + (TextUtils.isEmpty(planContent) || TextUtils.isEmpty(elective + free) ? "" : "、")
                    + elective + (TextUtils.isEmpty(elective) || TextUtils.isEmpty(free) ? "" : "、")
                    + free;
            // The enumeration comma appears only between two non-empty parts. With required and
            // free parts but no elective one, the result is required、free; with no parts at all,
            // only the label is shown.
            helper.setText(R.id.tv_description_content, "计划要求：" + planContent);
        }

        // cType values 0, 1 and 2 each pick a label and a colour for the tag; any other value sets
        // neither.
        switch (item.getCType()) {
            case 0://专业科目
                tvcourseType.setTextColor(ZJApp.appInstance.getResources().getColor(R.color.clr_4EA3D7));
                tvcourseType.setText("(专业科目)");
                break;
            case 1://公共科目
                tvcourseType.setTextColor(ZJApp.appInstance.getResources().getColor(R.color.clr_FF4936));
                tvcourseType.setText("(公共科目)");
                break;
            case 2://综合课
                tvcourseType.setTextColor(ZJApp.appInstance.getResources().getColor(R.color.clr_EF781D));
                tvcourseType.setText("(综合课)");
                break;
        }

        // 没超过结束时间
        if (DateUtil.isNotExpired(item.getEnd(), item.getSysTime())) {
            // Both overlay views are hidden explicitly because rows are recycled and may still
            // carry the marker from an earlier plan.
            helper.getView(R.id.iv_is_time_out).setVisibility(View.GONE);
            helper.getView(R.id.view_time_out).setVisibility(View.GONE);
        } else {
            // An expired plan shows the overlay with the time-out image; the status switch below
            // may then replace it with the close image.
            helper.getView(R.id.iv_is_time_out).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_time_out).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_is_time_out).setBackground(ZJApp.appInstance.getResources().getDrawable(R.mipmap.time_out_plan));
        }

        // 判断状态，角色状态为3、4、5时显示关闭标记
        switch (item.getActivateStatus()) {
            // Activate status 0 and 3–5 both defer to the role status: role 3–5 forces the close
            // marker even on a plan that has not expired. Activate status 1 and 2 leave the expiry
            // result as it is.
            case 0:
                switch (item.getRoleStatus()) {
                    case 3:
                    case 4:
                    case 5:
                        helper.getView(R.id.iv_is_time_out).setVisibility(View.VISIBLE);
                        helper.getView(R.id.view_time_out).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_is_time_out).setBackground(ZJApp.appInstance.getResources().getDrawable(R.mipmap.plan_close));
                        break;
                }
                break;
            case 1:
            case 2:
                break;
            case 3:
            case 4:
            case 5:
                switch (item.getRoleStatus()) {
                    case 3:
                    case 4:
                    case 5:
                        helper.getView(R.id.iv_is_time_out).setVisibility(View.VISIBLE);
                        helper.getView(R.id.view_time_out).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_is_time_out).setBackground(ZJApp.appInstance.getResources().getDrawable(R.mipmap.plan_close));
                        break;
                    case 0:
                    case 1:
                    case 2:
                        break;
                }
                break;
        }
    }

    /**
     * @Description 判断两项配置是否都为0，都为0时不显示该项
     */
    private boolean isBothZero(String courseNum, String learnTime) {
        // Compares raw strings, so values such as " 0" or "00" count as non-zero.
        return "0".equals(courseNum) && "0".equals(learnTime);
    }
}
