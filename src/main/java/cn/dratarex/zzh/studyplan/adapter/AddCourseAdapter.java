/*
 * Binds rows of a selectable course list: each AddCourseCommonModel fills the image, title,
 * teacher, price, type label, hours or credits, and a check icon. A full bind runs convert. A
 * partial refresh with an integer payload only swaps the check icon, so a selection toggle can
 * notify with 1 (selected) or another value (unselected) without rebinding the whole row.
 */
package cn.dratarex.zzh.studyplan.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.response.AddCourseCommonModel;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.NumberFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddCourseAdapter extends BaseQuickAdapter<AddCourseCommonModel, BaseViewHolder> {


    public AddCourseAdapter(@Nullable List<AddCourseCommonModel> data) {
        super(R.layout.item_class_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddCourseCommonModel item) {
        ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_course_image), item.getImg(), R.mipmap.course_defult);
        // The price gets the fullwidth currency sign ￥ in front, so a price of 99 shows as ￥99.
        helper.setText(R.id.tv_course_title, item.getClassName())
                .setText(R.id.tv_teacher, item.getTeacher())
                .setText(R.id.tv_price, "\uffe5" + item.getPrice());
        helper.getView(R.id.iv_course_select).setVisibility(View.VISIBLE);
        // Only class types 0 and 1 set a type label; other values make no setText call.
        if (item.getClassType() == 0) {
            //专业
            helper.setText(R.id.tv_course_type, "专业科目");
        } else if (item.getClassType() == 1) {
            //公共
            helper.setText(R.id.tv_course_type, "公共科目");
        }
        if(item.getIsCheck()){
            helper.getView(R.id.iv_course_select).setBackgroundResource(R.mipmap.iv_plan_select);
        }else{
            helper.getView(R.id.iv_course_select).setBackgroundResource(R.mipmap.iv_plan_unselect);
        }
        // Unit 0 labels the formatted learn time as class hours and unit 1 as credits; other units
        // set nothing here.
        switch (item.getClassUnit()) {
            case 0:
                helper.setText(R.id.tv_class_hour, NumberFormatter.formatMoneyTrimmed(item.getLearnTime()) + "课时");
                break;
            case 1:
                helper.setText(R.id.tv_class_hour, NumberFormatter.formatMoneyTrimmed(item.getLearnTime()) + "学分");
                break;

        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind through the two-argument overload, which runs
        // convert.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and it must be an Integer or the cast throws
            // ClassCastException; 1 shows the selected icon, any other value the unselected one.
            int value = (int) payloads.get(0);
            if (value == 1) {
               //添加
                holder.getView(R.id.iv_course_select).setBackgroundResource(R.mipmap.iv_plan_select);
            }else {
               //移除
                holder.getView(R.id.iv_course_select).setBackgroundResource(R.mipmap.iv_plan_unselect);
            }
        }
    }
}
