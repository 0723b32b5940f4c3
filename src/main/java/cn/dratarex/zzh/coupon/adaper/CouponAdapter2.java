/*
 * Binds each CouponModel to an item_coupon2 row with layered styling: defaults first, then the
 * display mode in state, then the claim status, then the unusable overlay when showUnusable is
 * set. Each layer can overwrite the button text, colors and background set before it. The action
 * button's label is restored differently from a plain text write. The first bind of a row view
 * caches the layout's label in the button's tag, and later binds put that cached text back, so
 * mode 0 keeps the layout's label instead of setting its own.
 */
package cn.dratarex.zzh.coupon.adaper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.CouponModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponAdapter2 extends BaseQuickAdapter<CouponModel, BaseViewHolder> {

    /**
     * Used to resolve colors and drawables while binding.
     */
    private Context context;

    // Display mode: 0 claimable, 1 no button, 2 used, 3 expired, 4 selectable
    private int state;

    /**
     * Compared with each item's id in mode 4 to show the check mark; -1 means no selection.
     */
    private int selectedId=-1;

    /**
     * Gates the greyed overlay for coupons whose isUse is 0.
     */
    boolean showUnusable;

    public CouponAdapter2(Context context, List<CouponModel> data) {
        super(R.layout.item_coupon2, data);
        this.context=context;
    }

    /**
     * Defaults are restated first because row views are recycled; a row once shown as expired
     * would otherwise keep grey text when reused for another coupon.
     */
    @Override
    protected void convert(BaseViewHolder helper, CouponModel item) {

        helper.getView(R.id.tv_type).setVisibility(View.GONE);
        helper.getView(R.id.tv_pay_way).setVisibility(View.GONE);
        helper.getView(R.id.tv_order).setVisibility(View.GONE);
        helper.getView(R.id.tv_order_number).setVisibility(View.GONE);
        helper.setText(R.id.tv_coupon_limit, "使用期限: " + item.getStartDate() + "~" + item.getEndDate());
        helper.setText(R.id.tv_coupon_money, "" + item.getMoney());
        helper.setText(R.id.tv_coupon_scope, "使用范围: " + item.getCouponRange());
        helper.setTextColor(R.id.tv_coupon_money, ContextCompat.getColor(context, R.color.color_FF4936));
        helper.setTextColor(R.id.tv_coupon_man, ContextCompat.getColor(context, R.color.color_FF4936));
        helper.setTextColor(R.id.tv_yuan, ContextCompat.getColor(context, R.color.color_FF4936));
        helper.setTextColor(R.id.tv_coupon_limit, ContextCompat.getColor(context, R.color.clr_5c));
        helper.setTextColor(R.id.tv_coupon_scope, ContextCompat.getColor(context, R.color.clr_5c));
        helper.setTextColor(R.id.rtv_get_coupon, ContextCompat.getColor(context, R.color.color_FF4936));
        // The tag is keyed by the button's own id, so it does not clash with other tags on the
        // view. On the first bind the tag is empty and the layout's text is stored; on later binds
        // that text is put back, undoing labels such as "已过期" left by a previous item.
        TextView getCoupon = helper.getView(R.id.rtv_get_coupon);
        if (getCoupon.getTag(R.id.rtv_get_coupon) == null) {
            getCoupon.setTag(R.id.rtv_get_coupon, getCoupon.getText());
        } else {
            getCoupon.setText((CharSequence) getCoupon.getTag(R.id.rtv_get_coupon));
        }

        // Type 0 shows a spending threshold, so a total of 50 gives "满50元可用"; other types show the
        // general label.
        if(item.getType() == 0) {
            helper.setText(R.id.tv_coupon_man, "满" + item.getTotal()+"元可用");
        } else {
            helper.setText(R.id.tv_coupon_man, "通用优惠券");
        }
        // Default unused background; the greyed passes below replace it with coupon_use.
        helper.getView(R.id.rl_coupon).setBackground(ContextCompat.getDrawable(context, R.mipmap.coupon_unuse));
        switch (state) {
            case 0:
                // No text is set here, so the label restored from the tag stays; the click is
                // registered so the host's child-click handler gets button taps.
                helper.addOnClickListener(R.id.rtv_get_coupon);

                break;
            case 1:
                helper.getView(R.id.rtv_get_coupon).setVisibility(View.GONE);
                break;
            case 2:
                helper.getView(R.id.rl_coupon).setBackground(ContextCompat.getDrawable(context, R.mipmap.coupon_use));
                helper.setText(R.id.rtv_get_coupon, "已使用");
                helper.setTextColor(R.id.rtv_get_coupon, ContextCompat.getColor(context, R.color.black_99));
                helper.setTextColor(R.id.tv_coupon_money, ContextCompat.getColor(context, R.color.clr_af));
                helper.setTextColor(R.id.tv_coupon_man, ContextCompat.getColor(context, R.color.clr_af));
                helper.setTextColor(R.id.tv_yuan, ContextCompat.getColor(context, R.color.clr_af));
                helper.setTextColor(R.id.tv_coupon_limit, ContextCompat.getColor(context, R.color.clr_a7));
                helper.setTextColor(R.id.tv_coupon_scope, ContextCompat.getColor(context, R.color.clr_a7));
                break;
            case 3:
                helper.getView(R.id.rl_coupon).setBackground(ContextCompat.getDrawable(context, R.mipmap.coupon_use));
                helper.setText(R.id.rtv_get_coupon, "已过期");
                helper.setTextColor(R.id.rtv_get_coupon, ContextCompat.getColor(context, R.color.black_99));
                helper.setTextColor(R.id.tv_coupon_money, ContextCompat.getColor(context, R.color.clr_af));
                helper.setTextColor(R.id.tv_coupon_man, ContextCompat.getColor(context, R.color.clr_af));
                helper.setTextColor(R.id.tv_yuan, ContextCompat.getColor(context, R.color.clr_af));
                helper.setTextColor(R.id.tv_coupon_limit, ContextCompat.getColor(context, R.color.clr_a7));
                helper.setTextColor(R.id.tv_coupon_scope, ContextCompat.getColor(context, R.color.clr_a7));
                break;
            case 4:
                // The button is hidden, and the check mark shows only on the row whose id equals
                // selectedId.
                helper.getView(R.id.rtv_get_coupon).setVisibility(View.GONE);
                helper.getView(R.id.iv_coupon_check).setVisibility(selectedId==item.getId()?View.VISIBLE:View.GONE);
                break;
        }

        // Status 1 relabels and greys only the button; status 2 greys the whole row, as the used
        // and expired modes do.
        if(item.getCouponStatus() == 1) {
            helper.setText(R.id.rtv_get_coupon, "已领取");
            helper.setTextColor(R.id.rtv_get_coupon, ContextCompat.getColor(context, R.color.black_99));
        } else if (item.getCouponStatus() == 2) {
            helper.setText(R.id.rtv_get_coupon, "发送完毕");
            helper.getView(R.id.rl_coupon).setBackground(ContextCompat.getDrawable(context, R.mipmap.coupon_use));
            helper.setTextColor(R.id.rtv_get_coupon, ContextCompat.getColor(context, R.color.black_99));
            helper.setTextColor(R.id.tv_coupon_money, ContextCompat.getColor(context, R.color.clr_af));
            helper.setTextColor(R.id.tv_yuan, ContextCompat.getColor(context, R.color.clr_af));
            helper.setTextColor(R.id.tv_coupon_man, ContextCompat.getColor(context, R.color.clr_af));
            helper.setTextColor(R.id.tv_coupon_limit, ContextCompat.getColor(context, R.color.clr_a7));
            helper.setTextColor(R.id.tv_coupon_scope, ContextCompat.getColor(context, R.color.clr_a7));
        }
        // Applied last, so it overrides every mode and status, and it forces the button visible
        // again even where a mode hid it.
        if(showUnusable&&item.getIsUse()==0){
            helper.setText(R.id.rtv_get_coupon, "不可使用");
            helper.getView(R.id.rtv_get_coupon).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_coupon).setBackground(ContextCompat.getDrawable(context, R.mipmap.coupon_use));
            helper.setTextColor(R.id.rtv_get_coupon, ContextCompat.getColor(context, R.color.black_99));
            helper.setTextColor(R.id.tv_coupon_money, ContextCompat.getColor(context, R.color.clr_af));
            helper.setTextColor(R.id.tv_yuan, ContextCompat.getColor(context, R.color.clr_af));
            helper.setTextColor(R.id.tv_coupon_man, ContextCompat.getColor(context, R.color.clr_af));
            helper.setTextColor(R.id.tv_coupon_limit, ContextCompat.getColor(context, R.color.clr_a7));
            helper.setTextColor(R.id.tv_coupon_scope, ContextCompat.getColor(context, R.color.clr_a7));
        }

    }

}
