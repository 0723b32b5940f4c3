/*
 * Shows order products with one layout per item type: 0 for a course, 1 for a plan and 2 for an
 * exam card. BaseMultiItemQuickAdapter picks the layout from each item's item type, and convert
 * switches on the same view type to fill that layout. For plans, a semicolon-separated rule string
 * is turned into a readable summary of required, optional and free course ranges.
 */
package cn.dratarex.zzh.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.OrderInfoBean;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.NumberFormatter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderPayAdapter extends BaseMultiItemQuickAdapter<OrderInfoBean, BaseViewHolder> {

    public OrderPayAdapter(@Nullable List<OrderInfoBean> data) {
        super(data);
        // Item types map to layouts here; convert's switch cases must use the same three values.
        addItemType(0, R.layout.item_order_course);
        addItemType(1, R.layout.item_order_plan_course);
        addItemType(2, R.layout.item_order_test_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                ImageLoader.loadRoundedImage(mContext, (ImageView) helper.getView(R.id.iv_cover),
                        item.getClassImage(), DensityUtil.dpToPx(5.0F), R.mipmap.course_defult);
                // A unit of 1 shows the class hour in minutes; any other unit shows it in hours.
                helper.setText(R.id.tv_title, item.getClassName())
                        .setText(R.id.tv_name, item.getTeacher())
                        .setText(R.id.tv_number, item.getUnit() == 1 ?
                                mContext.getString(R.string.study_time_minutes,
                                        NumberFormatter.formatMoneyTrimmed(item.getClassHour())) :
                                mContext.getString(R.string.study_time_hours,
                                        NumberFormatter.formatMoneyTrimmed(item.getClassHour())))
                        .setText(R.id.tv_price, mContext.getString(R.string.money, item.getPrice()));
                // The course category label comes from getType and not from the view type; any
                // value other than 0 to 2 leaves tv_type unchanged.
                switch (item.getType()) {
                    case 0:
                        helper.setText(R.id.tv_type, R.string.professional_course);
                        break;
                    case 1:
                        helper.setText(R.id.tv_type, R.string.public_need_course);
                        break;
                    case 2:
                        helper.setText(R.id.tv_type, R.string.helping_course);
                        break;
                }
                break;
            case 1:
                ImageLoader.loadRoundedImage(mContext, (ImageView) helper.getView(R.id.ivPlanCover),
                        item.getPlanImage(), DensityUtil.dpToPx(5.0F), R.mipmap.course_defult);
                // The rule needs at least 14 fields: 0 to 3 describe required courses, 5 to 8
                // optional ones and 10 to 13 free ones, while fields 4 and 9 are not read. With
                // fewer fields the indexing throws. For example, "1;3;10;30;x;0;0;0;0;x;2;2;4;4"
                // with studyScroe 0 gives "1-3门必修课（10-30课时）、2-2门免费课（4-4课时）".
                String[] planRules = item.getPlanRule().split(";");
                // 学分 or 课时
                String score = item.getStudyScroe() == 0 ? "课时" : "学分";
                // 必修课
                String required = isZeroRange(planRules[0], planRules[1]) ? "" :
                        planRules[0] + "-" + planRules[1] + "门必修课（" +
                                planRules[2] + "-" + planRules[3] + score + "）";
                // 选修课
                String optional = isZeroRange(planRules[5], planRules[6]) ? "" :
                        planRules[5] + "-" + planRules[6] + "门选修课（" +
                                planRules[7] + "-" + planRules[8] + score + "）";
                // 免费课
                String free = isZeroRange(planRules[10], planRules[11]) ? "" :
                        planRules[10] + "-" + planRules[11] + "门免费课（" +
                                planRules[12] + "-" + planRules[13] + score + "）";
                // 拼接计划课程规则
                String planRule = required +
                        (TextUtils.isEmpty(required) || TextUtils.isEmpty(optional) ? "" : "、") + optional +
                        (TextUtils.isEmpty(required + optional) || TextUtils.isEmpty(free) ? "" : "、") + free;
                helper.setText(R.id.tvPlanName, item.getPlanName())
                        .setText(R.id.tvPlanType, item.getPlanType() == 1 ?
                                mContext.getString(R.string.plan_type_self) :
                                mContext.getString(R.string.plan_type_fix))
                        .setText(R.id.tvPlanRule, planRule)
                        .setText(R.id.tvPlanPrice, mContext.getString(R.string.money, item.getPrice()));
                break;
            case 2:
                helper.setText(R.id.tvTestCardPrice, mContext.getString(R.string.money, item.getPrice()))
                        .setText(R.id.tvTestCardNumber, item.getCardNumber());
                break;
        }
    }


    /**
     * A range is skipped only when both bounds are exactly the string "0"; "00" or a padded value
     * still counts as a range.
     */
    private boolean isZeroRange(String start, String end) {
        return "0".equals(start) && "0".equals(end);
    }
}
