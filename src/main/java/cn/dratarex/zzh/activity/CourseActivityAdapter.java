/*
 * Binds course-activity list rows. Each row shows an image, a title and a line with the course
 * type and hours. Depending on purchase status, it also shows a bought label, a go-to-cart button
 * or an add-to-cart button with the price. A payload-based partial refresh lets a row switch from
 * add-to-cart to go-to-cart without a full rebind.
 */
package cn.dratarex.zzh.activity;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.CourseActivityBean;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseActivityAdapter extends BaseQuickAdapter<CourseActivityBean.ZjActivityClassLibraryVODTO, BaseViewHolder> {
    public CourseActivityAdapter(@Nullable List<CourseActivityBean.ZjActivityClassLibraryVODTO> data) {
        super(R.layout.item_course_activity_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseActivityBean.ZjActivityClassLibraryVODTO item) {
        // All optional views are hidden first because rows are recycled; the buyStatus branch
        // below shows again only the views that apply.
        helper.setGone(R.id.tv_buy_status, false);
        helper.setGone(R.id.tv_price_tag, false);
        helper.setGone(R.id.tv_price, false);
        helper.setGone(R.id.tv_go_cart, false);
        helper.setGone(R.id.tv_add_cart, false);
        ImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_course_image), item.getAppImg(), DensityUtil.dp2px(5.0F), R.mipmap.course_defult);
        helper.setText(R.id.tv_course_title, item.getClassName());
        String classType = "";
        switch (item.getClassType()) {
            case 0:
                classType = "专业课";
                break;
            case 1:
                classType = "公需课";
                break;
            case 2:
                classType = "考前辅导";
                break;
        }
        // An unknown type leaves the label empty. For example, type 1 with 3 hours gives "公需课
        // 3课时".
        classType = classType + "        " + item.getClassHour() + "课时";

        helper.setText(R.id.tv_course_type_hour, classType);
        helper.setText(R.id.tv_price, "" + item.getPrice());

        // Status 1 shows only the bought label; status 2 shows go-to-cart plus the price; any
        // other value shows add-to-cart plus the price.
        if (item.getBuyStatus() == 1) {
            helper.setGone(R.id.tv_buy_status, true);
        } else if (item.getBuyStatus()==2) {
            helper.setGone(R.id.tv_go_cart, true);
            helper.setGone(R.id.tv_price_tag, true);
            helper.setGone(R.id.tv_price, true);
        } else {
            helper.setGone(R.id.tv_add_cart, true);
            helper.setGone(R.id.tv_price_tag, true);
            helper.setGone(R.id.tv_price, true);
        }


        // Registers these two buttons for the adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_add_cart);
        helper.addOnClickListener(R.id.tv_go_cart);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Payloads must be Integers, and only the first one is read. A value of 2 swaps
            // add-to-cart for go-to-cart; any other value changes nothing.
            if ((int) payloads.get(0) == 2) {
                holder.setGone(R.id.tv_add_cart, false);
                holder.setGone(R.id.tv_go_cart, true);
            }
        }
    }
}
