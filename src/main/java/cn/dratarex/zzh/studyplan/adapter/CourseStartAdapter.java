/*
 * Renders a list of selectable name chips. Each item's name goes into one text view, and its
 * isCheckout flag picks the look: red text on an orange hollow background when checked, grey text
 * on a light hollow background otherwise.
 */
package cn.dratarex.zzh.studyplan.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.model.response.CourseStartListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Describe:方向开始
 */

public class CourseStartAdapter extends BaseQuickAdapter<CourseStartListModel.DataBean.ListBean, BaseViewHolder> {


    public CourseStartAdapter(@Nullable List<CourseStartListModel.DataBean.ListBean> data) {
        super(R.layout.item_course_start_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseStartListModel.DataBean.ListBean item) {
        holder.setText(R.id.refund_reason, item.getName());
        // Both branches set the color and the background, so a recycled view never keeps the
        // previous item's look. Colors and drawables are resolved through the application
        // instance, not the adapter context.
        if (item.isCheckout()) {
            holder.setTextColor(R.id.refund_reason, ContextCompat.getColor(ZJApp.appInstance, R.color.clr_FF4936));
            holder.getView(R.id.refund_reason).setBackground(ContextCompat.getDrawable(ZJApp.appInstance, R.drawable.bg_orange_hollow));
        } else {
            holder.setTextColor(R.id.refund_reason, ContextCompat.getColor(ZJApp.appInstance, R.color.color_99));
            holder.getView(R.id.refund_reason).setBackground(ContextCompat.getDrawable(ZJApp.appInstance, R.drawable.bg_eb_hollow));
        }
    }
}
