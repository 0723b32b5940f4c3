/*
 * Binds course-application rows with the teacher, title, completion date, class hours ending in
 * "课时", a loaded image, a subject label chosen from classType and a selection icon. A full bind
 * goes through convert. A partial bind that carries a payload only swaps the selection icon. A
 * caller can therefore toggle selection with a payload-carrying item change, using 1 for selected
 * or any other int for unselected, without reloading the image.
 */
package cn.dratarex.zzh.certificate.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.certificate.bean.CertCourseApplyBean;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.NumberFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CertCourseApplyAdapter extends BaseQuickAdapter<CertCourseApplyBean, BaseViewHolder> {
    public CertCourseApplyAdapter(@Nullable List<CertCourseApplyBean> data) {
        super(R.layout.item_cert_apply_course, data);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind, so the call is handed to the two-argument
        // overload, the library's normal bind path.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder,position);
        }else {
            // payload 1 marks the item as selected
            int state = (int) payloads.get(0);
            if (state==1&&holder!=null){
                holder.getView(R.id.iv_course_select).setBackground(mContext.getResources().getDrawable(R.mipmap.iv_plan_select));
            }else {
                holder.getView(R.id.iv_course_select).setBackground(mContext.getResources().getDrawable(R.mipmap.iv_plan_unselect));
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CertCourseApplyBean item) {
        helper.setText(R.id.tv_teacher, item.getTeacher()) ;
        helper.setText(R.id.tv_course_title, item.getCname()) ;
        helper.setText(R.id.tv_finish_time, item.getCompleteDate()) ;
        // The class hour goes through NumberFormatter.formatMoneyTrimmed, and the "课时" unit is
        // appended to that result.
        helper.setText(R.id.tv_class_hour, NumberFormatter.formatMoneyTrimmed(item.getClassHour())+"课时") ;
        ImageLoader.loadImage(mContext,(ImageView)helper.getView(R.id.iv_course_image),item.getAppImg());
        // classType 0, 1 and 2 map to three labels. Any other value sets no text, so a recycled
        // row keeps the label of the item it showed before.
        switch (item.getClassType()) {
            case 0:
                helper.setText(R.id.tv_course_type, "专业科目");
                break;
            case 1:
                helper.setText(R.id.tv_course_type, "公共科目");
                break;
            case 2:
                helper.setText(R.id.tv_course_type, "考前辅导");
                break;
        }

        // The icon is set from isSelect on every full bind, so a recycled view never keeps the
        // previous item's selection look.
        if (item.isSelect()){
            helper.getView(R.id.iv_course_select).setBackground(mContext.getResources().getDrawable(R.mipmap.iv_plan_select));
        }else {
            helper.getView(R.id.iv_course_select).setBackground(mContext.getResources().getDrawable(R.mipmap.iv_plan_unselect));
        }

    }
}
