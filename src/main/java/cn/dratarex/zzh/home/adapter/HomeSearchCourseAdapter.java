/*
 * Renders search results with cover, title, hours plus a unit label, teacher, a subject-type
 * label, price and a bought marker. Only the cart icon is registered for child clicks. The unit
 * label is decided once from the first item bound.
 */
package cn.dratarex.zzh.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.NumberFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeSearchCourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    public HomeSearchCourseAdapter(@Nullable List<CourseBean> homeBeans) {
        super(R.layout.item_search_course_adapter, homeBeans);
    }

    /**
     * Cached unit suffix taken from the first item and never reset.
     */
    String classUnitText = "";

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_course_image), item.getAppimg()
                , DensityUtil.dp2px(5), R.mipmap.course_defult);
        helper.setText(R.id.tv_course_title, item.getName());

        if (TextUtils.isEmpty(classUnitText)) {
            classUnitText = item.getClassUnit() == 0 ? "课时" : "学分";
        }
        helper.setText(R.id.tv_class_hour, NumberFormatter.formatMoneyTrimmed(item.getClassHour()) + classUnitText);
        helper.setText(R.id.tv_teacher_name, item.getTeacher());
        //type  0：专业课 1：公共课 2：考前辅导课
        switch (item.getType()) {
            case 0:
                helper.setText(R.id.tv_course_type, "专业科目");
                break;
            case 1:
                helper.setText(R.id.tv_course_type, "公共科目");
                break;
            case 2:
                helper.setText(R.id.tv_course_type, "考前辅导课");
                break;
            default:
                break;
        }
        // The price is shown with a "¥" prefix in front of the library's double formatting.
        helper.setText(R.id.tv_price, "¥" + NumberFormatter.formatMoneyDouble(item.getPrice()));
        helper.addOnClickListener(R.id.iv_add_cart);

        // The marker depends on buyStatus alone; this adapter has no switch to hide it.
        if (item.getBuyStatus() == 1) {
            helper.setVisible(R.id.iv_was_buy, true);
        } else {
            helper.setVisible(R.id.iv_was_buy, false);
        }
    }
}
