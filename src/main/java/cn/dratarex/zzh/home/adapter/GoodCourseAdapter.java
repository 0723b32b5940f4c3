/*
 * Binds CourseBean items into cards with teacher, duration, price, a cart icon and a
 * required-course badge. The badge depends on the role checks in ZJApp, two fixed id arrays and,
 * for one role, the mode set through setCourseMode. Callers can refresh just the cart icon by
 * notifying a row with a Boolean payload, which skips the full convert. Price and cart are shown
 * only when setShowBuyStatus(true) was called and the item's isBuy is 1.
 */
package cn.dratarex.zzh.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.NumberFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class GoodCourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    public GoodCourseAdapter(@Nullable List<CourseBean> homeBeans) {
        super(R.layout.item_good_course_adapter, homeBeans);
    }

    boolean showBuyStatus;
    int courseMode;

    /**
     * With no payload the full bind runs. Otherwise the first payload must be a Boolean or the
     * cast fails: true, as in notifyItemChanged(pos, true), picks the nobuy icon and false the
     * plain cart, leaving all other views as they were.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if ((boolean) payloads.get(0)) {
                holder.setBackgroundRes(R.id.iv_add_cart, R.mipmap.iv_shopping_cart_nobuy);
            } else {
                holder.setBackgroundRes(R.id.iv_add_cart, R.mipmap.iv_shopping_cart);
            }
        }
    }


    /**
     * The unit suffix comes from the first item bound and then applies to every row.
     */
    String classUnitText = "";

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_course_image), item.getAppimg()
                , DensityUtil.dp2px(5), R.mipmap.course_defult);
        helper.setText(R.id.tv_course_title, item.getName());

        if (TextUtils.isEmpty(classUnitText)) {
            classUnitText = item.getClassUnit() == 0 ? "课时" : "学分";
        }
        helper.setText(R.id.tv_class_hour, NumberFormatter.formatMoneyTrimmed(item.getClassHour()) + classUnitText);
        helper.setText(R.id.tv_teacher_name, item.getTeacher());
        helper.setText(R.id.tv_course_time, "时长：" + item.getTeachTime() + "分钟");
        helper.setText(R.id.tv_price, "¥" + NumberFormatter.formatMoneyDouble(item.getPrice()));
        helper.addOnClickListener(R.id.tv_course_title);
        helper.addOnClickListener(R.id.iv_add_cart);

        // The cart background set in this branch is replaced by the isAddCart check just below, so
        // the icon finally shown follows isAddCart.
        if (showBuyStatus && item.getBuyStatus() == 1) {
            helper.setVisible(R.id.iv_was_buy, true);
            helper.setBackgroundRes(R.id.iv_add_cart, R.mipmap.iv_shopping_cart_nobuy);
        } else {
            helper.setVisible(R.id.iv_was_buy, false);
            helper.setBackgroundRes(R.id.iv_add_cart, R.mipmap.iv_shopping_cart);
        }
        if (item.isAddCart()) {
            helper.setBackgroundRes(R.id.iv_add_cart, R.mipmap.iv_shopping_cart_nobuy);
        } else {
            helper.setBackgroundRes(R.id.iv_add_cart, R.mipmap.iv_shopping_cart);
        }
        //显示必修课图标
        if (ZJApp.isRole19()) {//19身份的必修课如下
            // For role 19 the badge shows when the id is in bxIdsPrimary or courseType is 1, for
            // example id 922 or any course of type 1. This check runs first, so it wins if both
            // role checks hold.
            if (Arrays.asList(bxIdsPrimary).contains(item.getId()) || item.getCourseType() == 1) {
                helper.setGone(R.id.iv_bx, true);//显示必修课
            } else {
                helper.setGone(R.id.iv_bx, false);//不显示必修课
            }
        } else if (ZJApp.isRole21Sub283()) {//21sub283的必修课
            // This role needs both conditions: id 6695 with courseMode 0 gets no badge, while the
            // same id with courseMode 1 does.
            if (Arrays.asList(bxIdsSecondary).contains(item.getId()) && courseMode == 1) {
                helper.setGone(R.id.iv_bx, true);//显示必修课
            } else {
                helper.setGone(R.id.iv_bx, false);//不显示必修课
            }
        } else {
            helper.setGone(R.id.iv_bx, false);//不显示必修课
        }

        // Visibility here uses isBuy, not the buyStatus that drives the bought marker.
        if (showBuyStatus && item.getIsBuy() == 1) {
            helper.setVisible(R.id.iv_add_cart, true);
            helper.setVisible(R.id.tv_price, true);


        } else {
            helper.setVisible(R.id.iv_add_cart, false);
            helper.setVisible(R.id.tv_price, false);
        }
    }

    public void setShowBuyStatus(boolean showBuyStatus) {
        this.showBuyStatus = showBuyStatus;
    }

    //模式 1：必修模式
    public void setCourseMode(int courseMode) {
        // courseMode starts at 0, so until this is called with 1 the 21sub283 role never sees a
        // badge.
        this.courseMode = courseMode;
    }

    private Integer[] bxIdsPrimary = new Integer[]{8131, 6698, 6695, 6691
            , 5879, 8286, 922, 7484, 9321, 9347, 9999, 16179, 16176, 16175, 16178, 16177, 16180, 15320, 15318, 15319, 18205, 17371, 17377, 17945, 17948, 18072, 15255, 17949, 16191, 16739, 15151, 18070, 17941};//19身份的必修课的课程id

    private Integer[] bxIdsSecondary = new Integer[]{6695, 15198, 15192, 15189, 15185, 6698, 6693, 4689, 4688,18048, 15170};//21sub283身份的必修课的课程id

}
