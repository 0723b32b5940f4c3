/*
 * Binds selectable courses for adding to a training plan, showing each course's cover, title,
 * first teacher, price, subject type, hours or credits and a selection mark. A full bind draws the
 * mark from isIschose. A partial bind carrying a payload swaps only the mark, so the selection can
 * change without redrawing the rest of the row.
 */
package cn.dratarex.zzh.studyplan.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.TrainPlanAddCourseModel;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.NumberFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TrainAddCourseAdapter extends BaseQuickAdapter<TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean, BaseViewHolder> {

    /**
     * No data list is passed, so the items are supplied to the base adapter later.
     */
    public TrainAddCourseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full rebind through the two-argument onBindViewHolder, which ends
        // in convert.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // The first payload must be an Integer: 1 marks the course selected and any other
            // value unselected, while further payloads are ignored; e.g.
            // notifyItemChanged(position, 1) redraws only the mark.
            int status = (int) payloads.get(0);
            if (status == 1) {
                holder.getView(R.id.iv_course_select).setBackgroundResource(R.mipmap.iv_plan_select);
            } else {
                holder.getView(R.id.iv_course_select).setBackgroundResource(R.mipmap.iv_plan_unselect);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean item) {
        ImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.iv_course_image), item.getImg(), R.mipmap.course_defult);
        holder.setText(R.id.tv_course_title, item.getClassName())
                .setText(R.id.tv_teacher, item.getFirstTeacher())
                .setText(R.id.tv_price, "￥" + item.getPrice());
        // Made visible again on every full bind, because views are recycled.
        holder.getView(R.id.iv_course_select).setVisibility(View.VISIBLE);
        if (item.getClassType() == 0) {
            //专业课
            holder.setText(R.id.tv_course_type, "专业科目");
        } else if (item.getClassType() == 1) {
            holder.setText(R.id.tv_course_type, "公共科目");
        }
        if (item.isIschose()) {
            holder.getView(R.id.iv_course_select).setBackgroundResource(R.mipmap.iv_plan_select);
        } else {
            holder.getView(R.id.iv_course_select).setBackgroundResource(R.mipmap.iv_plan_unselect);
        }
        // unit 0 labels learnTime in 课时 and unit 1 in 学分, each formatted by formatMoneyTrimmed.
        switch (item.getUnit()) {
            case 0:
                holder.setText(R.id.tv_class_hour, NumberFormatter.formatMoneyTrimmed(item.getLearnTime()) + "课时");
                break;
            case 1:
                holder.setText(R.id.tv_class_hour, NumberFormatter.formatMoneyTrimmed(item.getLearnTime()) + "学分");
                break;
        }
    }
}
