/*
 * Binds one row of the item_order_pay layout for a BKDetailsModel list entry, choosing what to
 * show from the entry's type: 0 shows a course with cover, teacher, class type and price, 1 shows
 * a plan with plan price, and 2 shows an exam card with its number. convert first puts the row's
 * views into a fixed base visibility, then the matching branch turns on only what that type needs.
 */
package cn.dratarex.zzh.order.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.BKDetailsModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderBKAdapter extends BaseQuickAdapter<BKDetailsModel.DataBean.ListBean, BaseViewHolder> {

    public OrderBKAdapter(@Nullable List<BKDetailsModel.DataBean.ListBean> data) {
        super(R.layout.item_order_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BKDetailsModel.DataBean.ListBean item) {
        // Rows are recycled, so every bind first resets visibility; without this, a price or card
        // number shown by an earlier item of another type would stay visible.
        helper.getView(R.id.tv_plan_price).setVisibility(View.GONE);
        helper.getView(R.id.tv_price).setVisibility(View.GONE);
        helper.getView(R.id.tv_kaoshika).setVisibility(View.GONE);
        helper.getView(R.id.tv_card_num).setVisibility(View.GONE);
        helper.getView(R.id.tv_number).setVisibility(View.GONE);
        helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
        // For a type other than 0, 1 or 2, no branch runs and the views keep the reset visibility
        // and whatever text and image they already held.
        if (item.getType() == 0) {
            // Course rows show tv_number, which was hidden by the reset above.
            helper.getView(R.id.tv_number).setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedImage(mContext, (ImageView) helper.getView(R.id.iv_cover),
                    item.getClassImage(), DensityUtil.dpToPx(5.0F), R.mipmap.course_defult);
            helper.setText(R.id.tv_title, item.getClassName()).setText(R.id.tv_name, item.getTeacher());
            helper.getView(R.id.tv_price).setVisibility(View.VISIBLE);
            // Both course and exam-card rows format getRealyPrice with the money_s string
            // resource; plan rows put the same value into tv_plan_price instead.
            helper.setText(R.id.tv_price, mContext.getString(R.string.money_s, item.getRealyPrice()));
            helper.setText(R.id.tv_type, item.getClassType());
        } else if (item.getType() == 1) {
            helper.getView(R.id.tv_plan_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_price).setVisibility(View.GONE);
            helper.setText(R.id.tv_plan_price, mContext.getString(R.string.money_s, item.getRealyPrice()));
            // For plans, tv_name carries the plan type instead of a teacher name.
            helper.setText(R.id.tv_name, item.getPlanType());
            helper.setText(R.id.tv_title, item.getPlanName());
            ImageLoader.loadRoundedImage(mContext, (ImageView) helper.getView(R.id.iv_cover),
                    item.getPlanImg(), DensityUtil.dpToPx(5.0F), R.mipmap.course_defult);
        } else if (item.getType() == 2) {
            ImageLoader.loadRoundedResource(mContext, (ImageView) helper.getView(R.id.iv_cover),
                    R.mipmap.order_card, DensityUtil.dpToPx(3.0F));
            helper.getView(R.id.tv_price).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_price, mContext.getString(R.string.money_s, item.getRealyPrice()));
            helper.getView(R.id.tv_card_num).setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the space of tv_type and tv_name in the layout
            // while their text is hidden.
            helper.getView(R.id.tv_type).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_name).setVisibility(View.INVISIBLE);
            helper.setText(R.id.tv_card_num, item.getCardNumber());
            helper.setText(R.id.tv_title, "考试卡");
        }
    }

}
