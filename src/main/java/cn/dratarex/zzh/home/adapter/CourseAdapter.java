/*
 * Renders CourseBean items as course cards with a rounded cover image, a title cut to 13
 * characters, class hours with a unit label and a bought marker. Callers can switch the marker off
 * with setShowBuyStatus. The unit label is picked once from the first item bound and reused for
 * every later row.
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

public class CourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    private boolean showBuyStatus = true;
    /**
     * Cached unit suffix that is set from the first bound item and never reset, so a list mixing
     * classUnit 0 and other values shows one unit on every row.
     */
    String classUnitText = "";

    public CourseAdapter(@Nullable List<CourseBean> homeBeans) {
        super(R.layout.item_course_layout, homeBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_course_image), item.getAppimg()
                , DensityUtil.dp2px(4), R.mipmap.course_defult);
        // A 20-character name shows its first 13 characters plus "...", while names of 13 or fewer
        // show whole; getName must not return null here.
        helper.setText(R.id.tv_course_title, item.getName().length() > 13
                ? item.getName().substring(0, 13) + "..." : item.getName());

        if (TextUtils.isEmpty(classUnitText)) {
            classUnitText = item.getClassUnit() == 0 ? "课时" : "学分";
        }

        helper.setText(R.id.tv_class_hour, NumberFormatter.formatMoneyTrimmed(item.getClassHour()) + classUnitText);

        // The marker needs both the adapter flag and a buyStatus of exactly 1.
        if (showBuyStatus && item.getBuyStatus() == 1) {
            helper.setVisible(R.id.iv_was_buy, true);
        } else {
            helper.setVisible(R.id.iv_was_buy, false);
        }

    }

    /**
     * Starts with null data, which the library replaces with an empty list until data is supplied.
     */
    public CourseAdapter() {
        super(R.layout.item_course_layout, null);
    }

    public void setShowBuyStatus(boolean showBuyStatus) {
        this.showBuyStatus = showBuyStatus;
    }
}
