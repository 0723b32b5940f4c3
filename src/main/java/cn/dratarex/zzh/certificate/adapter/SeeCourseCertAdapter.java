/*
 * Binds completed-course rows with a rounded image that has 5dp corners and the course_defult
 * placeholder, the title and a subject label joined with the formatted class hours. It also shows
 * the teacher name and a completion time reformatted from yyyy-MM-dd into 年/月/日 form.
 */
package cn.dratarex.zzh.certificate.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.certificate.bean.SeeCourseCert;
import cn.dratarex.zzh.common.util.DateUtil;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.NumberFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SeeCourseCertAdapter extends BaseQuickAdapter<SeeCourseCert, BaseViewHolder> {


    public SeeCourseCertAdapter(@Nullable List<SeeCourseCert> data) {
        super(R.layout.item_cert_course_adapter, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SeeCourseCert item) {
        // dp2px turns the 5dp radius into pixels for the current screen density before it is
        // passed to the loader.
        ImageLoader.loadRoundedImage(mContext,(ImageView) helper.getView(R.id.iv_course_image),item.getAppImg(),DensityUtil.dp2px(5.0F),R.mipmap.course_defult);
        helper.setText(R.id.tv_course_title,item.getClassName());
        // Here 0 is professional, 1 is public and 2 is pre-exam tutoring, each followed by the
        // class hours and "课时". Other values leave the previous text.
        switch (item.getClassType()) {
            case 0:
                helper.setText(R.id.tv_class_type, "专业科目："+NumberFormatter.formatMoneyTrimmed(item.getClassHour())+"课时");
                break;
            case 1:
                helper.setText(R.id.tv_class_type, "公共科目："+NumberFormatter.formatMoneyTrimmed(item.getClassHour())+"课时");
                break;
            case 2:
                helper.setText(R.id.tv_class_type, "考前辅导课："+NumberFormatter.formatMoneyTrimmed(item.getClassHour())+"课时");
                break;
        }
        // An empty teacher name clears the view's text.
        if (!TextUtils.isEmpty(item.getTeacher())){
            helper.setText(R.id.tv_teacher_name,item.getTeacher());
        } else {
            helper.setText(R.id.tv_teacher_name,"");
        }
        // examineTime is parsed as yyyy-MM-dd and shown after the 完成时间： prefix in yyyy年MM月dd日
        // form.
        helper.setText(R.id.tv_course_finish_time,"完成时间："+DateUtil.formatDate(DateUtil.parseDate(item.getExamineTime(),"yyyy-MM-dd"),"yyyy年MM月dd日"));
    }
}
