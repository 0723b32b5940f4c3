/*
 * Binds each training plan to a card row showing a rounded cover image, a title capped at 26
 * characters, and the plan period. The row also shows a requirements line built from the
 * semicolon-separated configure string, a colour-coded course type label, and a pass or no-pass
 * status image. The configure fields are read by position: 0–3, 5–8 and 10–13 hold the
 * course-count and credit ranges for compulsory, elective and free courses.
 */
package cn.dratarex.zzh.examresult.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.model.PXPlanModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PXPlanAdapter extends BaseQuickAdapter<PXPlanModel.DataBean.ListBean, BaseViewHolder> {
    public PXPlanAdapter(@Nullable List<PXPlanModel.DataBean.ListBean> list) {
        super(R.layout.item_exam_result_plan_adapter, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PXPlanModel.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.iv_plan_bg);
        // The corner radius is 5dp, converted to pixels for the current screen density.
        ImageLoader.loadRoundImage(ZJApp.appInstance, imageView, item.getCover(), DensityUtil.dp2px(5.0F), R.mipmap.course_defult);
        //是否超时
        helper.getView(R.id.iv_is_time_out).setVisibility(View.GONE);
        helper.getView(R.id.view_time_out).setVisibility(View.GONE);
        switch (item.getType()) {
            case 0:
                break;
            case 1:

                break;
        }

        // A name longer than 26 characters is cut to its first 26 and followed by "...". For
        // example, a 30-character name shows 26 characters plus the ellipsis. getName must not be
        // null here.
        String title = item.getName().length() > 26 ? item.getName().substring(0, 26) + "..." : item.getName();
        helper.setText(R.id.tv_course_title, title);
        helper.setText(R.id.tv_course_date, "计划期限："
                + item.getStart()
                + "—"
                + item.getEnd());

        String configure = item.getConfigure();
        // When configure is null the requirements text is not set, so a recycled row keeps the
        // previous item's text.
        if (configure != null) {
            String compulsoryContent = "";
            // Index 13 is read, so the split must yield at least 14 fields. Trailing empty fields
            // are dropped by split and also count as missing. For example,
            // "1;3;2;6;x;0;0;0;0;x;2;2;1;1" gives a compulsory part 1-3 with 2-6 credits, no
            // elective part, and a free part 2-2 with 1-1 credits.
            String rules[] = configure.split(";");
            // A category is omitted only when both of its course-count bounds are "0". The credit
            // fields are not checked.
            if (!isBothZero(rules[0], rules[1])) {
                compulsoryContent = (rules[0] + "-" + rules[1] + "门必修课")
                        + "（" + rules[2] + "-" + rules[3] + "学分）";
            }
            String electiveContent = "";
            if (!isBothZero(rules[5], rules[6])) {
                electiveContent = (rules[5] + "-" + rules[6] + "门选修课")
                        + "（" + rules[7] + "-" + rules[8] + "学分）";
            }
            String freeContent = "";
            if (!isBothZero(rules[10], rules[11])) {
                freeContent = (rules[10] + "-" + rules[11] + "门免费课")
                        + "（" + rules[12] + "-" + rules[13] + "学分）";
            }
            // Non-empty compulsory, elective and free parts are joined in that order with a "、"
            // separator between them.
            helper.setText(R.id.tv_description_content, "计划要求：" +
                    compulsoryContent +
                    (TextUtils.isEmpty(compulsoryContent) || TextUtils.isEmpty(electiveContent + freeContent) ? "" : "、") +
                    electiveContent +
                    (TextUtils.isEmpty(electiveContent) || TextUtils.isEmpty(freeContent) ? "" : "、") +
                    freeContent);
        }

        //课程类型(0为专业课程,1为公共课程,2为综合课程)
        TextView tvCourseType = helper.getView(R.id.tv_course_type);
        // A cType other than 0, 1 or 2 sets nothing, so the recycled label keeps its previous text
        // and colour.
        switch (item.getcType()) {
            case 0:
                tvCourseType.setTextColor(ZJApp.appInstance.getResources().getColor(R.color.clr_4EA3D7));
                tvCourseType.setText("(专业科目)");
                break;
            case 1:
                tvCourseType.setTextColor(ZJApp.appInstance.getResources().getColor(R.color.clr_FF4936));
                tvCourseType.setText("(公共科目)");
                break;
            case 2:
                tvCourseType.setTextColor(ZJApp.appInstance.getResources().getColor(R.color.clr_EF781D));
                tvCourseType.setText("(综合课)");
                break;
        }

        //计划状态(0、1未通过；2通过)
        switch (item.getQualStatus()) {
            // A status outside 0–2 sets no background, so the row keeps the image from its
            // previous binding.
            case 0:
            case 1:
                helper.getView(R.id.iv_study_status).setBackground(ZJApp.appInstance.getResources().getDrawable(R.mipmap.iv_no_pass));
                break;
            case 2:
                helper.getView(R.id.iv_study_status).setBackground(ZJApp.appInstance.getResources().getDrawable(R.mipmap.study_plan_pass));
                break;
        }
    }

    /**
     * Returns true only for two exact "0" strings. Null, "00" or " 0" count as non-zero.
     */
    private boolean isBothZero(String a, String b) {
        return "0".equals(a) && "0".equals(b);
    }
}
