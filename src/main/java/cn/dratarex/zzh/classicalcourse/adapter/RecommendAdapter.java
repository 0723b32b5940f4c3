/*
 * Binds a recommended course to a row. It loads the cover with a corner value from
 * DensityUtil.dip2px(5.0F) and a default image. It then fills in the title, the price with a ￥
 * prefix, the teacher, and a period label.
 */
package cn.dratarex.zzh.classicalcourse.adapter;

import android.widget.ImageView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.CourseRecommendModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.NumberFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Description 课程图文推荐
 */
public class RecommendAdapter extends BaseQuickAdapter<CourseRecommendModel.DataBean.CourseListData.ListBean, BaseViewHolder> {

    protected RecommendAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseRecommendModel.DataBean.CourseListData.ListBean listBean) {
        ImageLoader.loadWithContext(mContext, (ImageView) baseViewHolder.getView(R.id.iv_cover),
                listBean.getAppimg(), DensityUtil.dip2px(5.0F), R.mipmap.course_defult);

        baseViewHolder.setText(R.id.tv_course_title, listBean.getName())
                .setText(R.id.tv_price, "￥" + listBean.getPrice())
                .setText(R.id.tv_course_author, listBean.getTeacher())
                .setText(R.id.tv_period, NumberFormatter.formatMoneyTrimmed(listBean.getClassHour()) +
                        (listBean.getClassUnit() == 0 ? "课时" : "学分"));

    }
}
