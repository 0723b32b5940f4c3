/*
 * Binds each cart course into an item_order_course row, showing the rounded cover image, title,
 * teacher, study amount, price and course-type label. Unlike the cart adapter, it sets no checkbox
 * and no click listeners.
 */
package cn.dratarex.zzh.shopping.adapter;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.ShoppingCarModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.NumberFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseOrderAdapter extends BaseQuickAdapter<ShoppingCarModel, BaseViewHolder> {
    public CourseOrderAdapter(@Nullable List<ShoppingCarModel> data) {
        super(R.layout.item_order_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCarModel item) {
        //绑定课程封面
        ImageLoader.loadRoundedImage(mContext, helper.getView(R.id.iv_cover), item.getAppImg(), DensityUtil.dp2px(5.0F), R.mipmap.course_defult);
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_name, item.getTeacher());
        // Unit 1 uses the study_time_minutes format and any other unit uses the study_time_hours
        // format; both receive the trimmed amount from getShowResult.
        if (item.getUnit() == 1) {
            helper.setText(R.id.tv_number, mContext.getString(R.string.study_time_minutes, NumberFormatter.formatMoneyTrimmed(item.getShowResult())));
        } else {
            helper.setText(R.id.tv_number, mContext.getString(R.string.study_time_hours, NumberFormatter.formatMoneyTrimmed(item.getShowResult())));
        }
        // The price from getPrice goes straight into the money string resource.
        helper.setText(R.id.tv_price, mContext.getString(R.string.money, item.getPrice()));

        // Types 0, 1 and 2 map to the three course-type strings; any other type sets no text, so
        // tv_type keeps whatever it showed before.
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
    }
}
