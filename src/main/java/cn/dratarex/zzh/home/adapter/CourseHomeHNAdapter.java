/*
 * Draws CourseHomePublicBean items in the same card layout as the other course lists, taking hours
 * from learnHour. It shows the iv_bx badge on every row. The bought marker follows buyStatus
 * alone, with no switch to turn it off, and the adapter starts with no data.
 */
package cn.dratarex.zzh.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.CourseHomePublicBean;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.NumberFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CourseHomeHNAdapter extends BaseQuickAdapter<CourseHomePublicBean, BaseViewHolder> {

    public CourseHomeHNAdapter() {
        super(R.layout.item_course_layout, null);
    }

    /**
     * The unit suffix is fixed by the first item bound and kept for all later rows.
     */
    String classUnitText = "";

    @Override
    protected void convert(BaseViewHolder helper, CourseHomePublicBean item) {
        ImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_course_image), item.getAppImg()
                , DensityUtil.dp2px(4), R.mipmap.course_defult);
        helper.setText(R.id.tv_course_title, item.getName().length() > 13
                ? item.getName().substring(0, 13) + "..." : item.getName());

        if (TextUtils.isEmpty(classUnitText)) {
            classUnitText = item.getClassUnit() == 0 ? "课时" : "学分";
        }

        helper.setText(R.id.tv_class_hour, NumberFormatter.formatMoneyTrimmed(item.getLearnHour()) + classUnitText);
        // Passing true makes iv_bx visible, matching how GoodCourseAdapter marks its badge, so
        // every row here shows it.
        helper.setGone(R.id.iv_bx, true);

        if (item.getBuyStatus() == 1) {
            helper.setVisible(R.id.iv_was_buy, true);
        } else {
            helper.setVisible(R.id.iv_was_buy, false);
        }

    }
}
