/*
 * Binds one product line inside an invoice record: a status label, unit price, optional order
 * number, quantity, and a cover and name chosen by the item's type (0 course, 1 plan, 2 exam
 * card). The status label is set from the order status, then may be hidden for exam cards or when
 * hideStatus is on, and its clicks go to whatever OnItemChildClickListener the owner registers.
 * The owner sets hideStatus and the other setters before binding, because convert reads the flag
 * on each bind.
 */
package cn.dratarex.zzh.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.OrderInfoBean;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderBKItemAdapter extends BaseQuickAdapter<OrderInfoBean, BaseViewHolder> {

    private int openType;
    private int invoiceType;
    /**
     * When true, convert hides the status label as its last visibility step, overriding every
     * status branch.
     */
    private boolean hideStatus;
    private int invoiceStatus;

    public OrderBKItemAdapter(List<OrderInfoBean> data) {
        super(R.layout.order_item_course_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean item) {
        // Reset for recycled rows; the card number and order number are turned on again below only
        // when the item has them.
        helper.getView(R.id.tv_kaoshika).setVisibility(View.GONE);
        helper.getView(R.id.tv_card_num).setVisibility(View.GONE);
        helper.getView(R.id.tv_order_num).setVisibility(View.GONE);
        // Status mapping: 2, 3 and 5 show "refund in progress" in grey; 1 shows "mail invoice" in
        // green; 7 shows "refund succeeded"; 4 and 6 show "refund failed". Any other status, such
        // as 0, leaves the label's text and visibility as the recycled view had them.
        if (item.getOrderStatus() == 2 || item.getOrderStatus() == 3 || item.getOrderStatus() == 5) {
            helper.setText(R.id.tv_order_item_status, "退款中");
            helper.getView(R.id.tv_order_item_status).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_order_item_status, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            helper.setBackgroundRes(R.id.tv_order_item_status, R.drawable.bg_ccc_hollow);
        } else if (item.getOrderStatus() == 1) {
            helper.getView(R.id.tv_order_item_status).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_item_status, "邮寄发票");
            helper.setTextColor(R.id.tv_order_item_status, ContextCompat.getColor(mContext, R.color.clr_13B643));
            helper.setBackgroundRes(R.id.tv_order_item_status, R.drawable.bg_28b465_hollow);
        } else if (item.getOrderStatus() == 7) {
            helper.getView(R.id.tv_order_item_status).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_item_status, "退款成功");
            helper.setTextColor(R.id.tv_order_item_status, ContextCompat.getColor(mContext, R.color.black_66));
            helper.setBackgroundRes(R.id.tv_order_item_status, R.drawable.bg_666666_hollow);
        } else if (item.getOrderStatus() == 4 || item.getOrderStatus() == 6) {
            helper.getView(R.id.tv_order_item_status).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_item_status, "退款失败");
            helper.setTextColor(R.id.tv_order_item_status, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            helper.setBackgroundRes(R.id.tv_order_item_status, R.drawable.bg_ccc_hollow);
        }
        // The price is appended as is, with no money formatting.
        helper.setText(R.id.tv_price, "单价: " + item.getPrice());
        // A null or empty order number leaves the line hidden by the reset above.
        if (!TextUtils.isEmpty(item.getOrderNumber())) {
            helper.setText(R.id.tv_order_num, "订单号: " + item.getOrderNumber());
            helper.getView(R.id.tv_order_num).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_number, "x" + item.getNum());

        if (item.getType() == 0) {
            ImageLoader.loadRoundedImage(mContext, (ImageView) helper.getView(R.id.iv_item),
                    item.getClassImage(), DensityUtil.dpToPx(3.0F), R.mipmap.course_defult);
            helper.setText(R.id.tv_name, item.getClassName());
        } else if (item.getType() == 1) {
            ImageLoader.loadRoundedImage(mContext, (ImageView) helper.getView(R.id.iv_item),
                    item.getPlanImg(), DensityUtil.dpToPx(3.0F), R.mipmap.course_defult);
            helper.setText(R.id.tv_name, item.getPlanName());
        } else if (item.getType() == 2) {
            // Exam cards never show the status label; this runs after the status branch, so it
            // wins over the VISIBLE set there.
            helper.getView(R.id.tv_order_item_status).setVisibility(View.GONE);
            helper.setText(R.id.tv_name, "考试卡");
            ImageLoader.loadRoundedResource(mContext, (ImageView) helper.getView(R.id.iv_item),
                    R.mipmap.order_card, DensityUtil.dpToPx(3.0F));
            helper.getView(R.id.tv_card_num).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_card_num, item.getCardNumber());
        }

        // Checked last so the flag overrides both the status branches and the type branches.
        if (hideStatus) {
            helper.getView(R.id.tv_order_item_status).setVisibility(View.GONE);
        }

        // Registered on every bind, including when the label is hidden, so taps on the label reach
        // the adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_order_item_status);
    }

    /**
     * 判断是电子票还是纸质票 1纸质
     */
    public void setOpenType(int openType) {
        this.openType = openType;
    }

    /**
     * 开票类型
     */
    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * convert reads this on each bind, so a change shows only on rows bound afterwards.
     */
    public void setHideStatus(boolean hideStatus) {
        this.hideStatus = hideStatus;
    }

    /**
     * Takes the invoice status that OrderBKListAdapter copies from the parent record.
     */
    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }
}
