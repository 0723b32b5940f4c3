/*
 * Binds the info items of one order into order_item_course_item. Each item's own orderStatus picks
 * the status label and its background, while the order-level values set through the setters decide
 * whether that label shows at all. The parent adapter calls the setters before setAdapter, because
 * convert reads them at bind time. The refund follow-up buttons appear only for items whose
 * verityName matches one literal.
 */
package cn.dratarex.zzh.order.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.Order;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyOrderItemAdapter extends BaseQuickAdapter<Order.DataBean.ResultBean.ListBean.InfoBean, BaseViewHolder> {
    private int invoiceStatus;//发票的状态
    private int orderStatus;
    private int openType;
    private int type;
    private int payType;
    /**
     * Order-level real price; zero hides the status label on every item.
     */
    private double realPrice;
    public MyOrderItemAdapter(List<Order.DataBean.ResultBean.ListBean.InfoBean> data) {
        super(R.layout.order_item_course_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Order.DataBean.ResultBean.ListBean.InfoBean item) {
        // Optional views are hidden first so a recycled holder starts clean; the branches below
        // show again only what applies.
        helper.getView(R.id.tv_kaoshika).setVisibility(View.GONE);
        helper.getView(R.id.tv_card_num).setVisibility(View.GONE);
        helper.getView(R.id.tv_refund_cancel).setVisibility(View.GONE);
        helper.getView(R.id.tv_refund_detail).setVisibility(View.GONE);
        // Order status 0 hides the label and 1 or 2 shows it; any other value leaves the
        // visibility the view already had.
        if (orderStatus == 0) {
            helper.getView(R.id.tv_order_item_status).setVisibility(View.GONE);
        } else if (orderStatus == 1 || orderStatus == 2) {
            helper.getView(R.id.tv_order_item_status).setVisibility(View.VISIBLE);
        }
        // Item statuses 2, 3 and 5 share one label, 7 has its own, 4 and 6 share another, and 1
        // has another. Any other value, including 0, gets the last label with the ccc hollow
        // background.
        if (item.getOrderStatus() == 2 || item.getOrderStatus() == 3 || item.getOrderStatus() == 5) {
            helper.setText(R.id.tv_order_item_status, "退款中");
            helper.setBackgroundRes(R.id.tv_order_item_status, R.drawable.bg_f5f6fa_20dp);
            // The follow-up buttons show only when verityName equals the literal exactly; a null
            // name never matches.
            if (item.getVerityName() != null && "前台学员".equals(item.getVerityName())) {
                helper.setVisible(R.id.tv_refund_cancel, true);
            }
        } else if (item.getOrderStatus() == 1) {
            helper.setText(R.id.tv_order_item_status, "邮寄发票");
            helper.setBackgroundRes(R.id.tv_order_item_status, R.drawable.bg_28b465_hollow);
        } else if (item.getOrderStatus() == 7) {
            helper.setText(R.id.tv_order_item_status, "已退款");
            if (item.getVerityName() != null && "前台学员".equals(item.getVerityName())) {
                helper.setVisible(R.id.tv_refund_detail, true);
            }
            helper.setBackgroundRes(R.id.tv_order_item_status, R.drawable.bg_f5f6fa_20dp);
        } else if (item.getOrderStatus() == 4 || item.getOrderStatus() == 6) {
            helper.setText(R.id.tv_order_item_status, "退款失败");
            if (item.getVerityName() != null && "前台学员".equals(item.getVerityName())) {
                helper.setVisible(R.id.tv_refund_detail, true);
            }
            helper.setBackgroundRes(R.id.tv_order_item_status, R.drawable.bg_f5f6fa_20dp);
        } else {
            helper.setText(R.id.tv_order_item_status, "申请退款");
            helper.setBackgroundRes(R.id.tv_order_item_status, R.drawable.bg_ccc_hollow);
        }

        helper.setText(R.id.tv_price, "单价: " + item.getPrice());
        helper.setText(R.id.tv_number, "x" + item.getNum());
        ImageLoader.loadRoundedUrl(mContext, ((ImageView) helper.getView(R.id.iv_item)),
                item.getImage(), DensityUtil.dp2px(5f),R.mipmap.course_defult);
        helper.setText(R.id.tv_name, item.getName());
        // If either the item's type or the order-level type is 2, the row becomes a card row: the
        // name and image are replaced, the card number is shown and the status label is hidden.
        if (item.getType() == 2 || type == 2) {//考试卡
            helper.getView(R.id.tv_order_item_status).setVisibility(View.GONE);
            helper.setText(R.id.tv_name, "考试卡");
            helper.setText(R.id.tv_card_num, item.getCardNumber());
            helper.getView(R.id.tv_card_num).setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedRes(mContext, ((ImageView) helper.getView(R.id.iv_item)),
                    R.mipmap.order_card, DensityUtil.dp2px(5f));
        }
        // These hides run last and override any earlier show, so payType 2 or a zero price at
        // order or item level always removes the label; e.g. realPrice 0.0 hides it even for an
        // item priced 10.
        if (payType == 2) {
            helper.getView(R.id.tv_order_item_status).setVisibility(View.GONE);
        }
        if (realPrice == 0 || item.getOrderInfoRelayPrice() ==0) {
            helper.getView(R.id.tv_order_item_status).setVisibility(View.GONE);
        }
        // Taps on these three views reach the child-click listener set by the parent, which
        // MyOrderAdapter sets to OrderItemClickListener.
        helper.addOnClickListener(R.id.tv_order_item_status);
        helper.addOnClickListener(R.id.tv_refund_cancel);
        helper.addOnClickListener(R.id.tv_refund_detail);
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    /**
     * Read in convert; only the values 0, 1 and 2 change whether the status label is visible.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setType(int orderType) {
        this.type = orderType;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }
}
