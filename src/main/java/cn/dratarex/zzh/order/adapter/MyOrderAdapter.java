package cn.dratarex.zzh.order.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.model.Order;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.NumberFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;

import java.util.List;

/**
 * Row adapter for orders whose bind logic is driven by status, payment type (oType), invoice
 * status, open type and invoice type. Every bind starts from a reset visibility state and then
 * switches views on per branch.
 */
public class MyOrderAdapter extends BaseQuickAdapter<Order.DataBean.ResultBean.ListBean, BaseViewHolder> {
    /**
     * Stays null until setActionListener is called.
     */
    OrderActionListener actionListener;
    /**
     * Set through setOrderMode; only the value 2 changes binding, by showing the
     * supplement-invoice hint on orders that have no invoice yet.
     */
    int orderMode;

    public MyOrderAdapter(List<Order.DataBean.ResultBean.ListBean> data) {
        super(R.layout.item_main_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order.DataBean.ResultBean.ListBean item) {
        // The training-year label appears only when ZJApp.isRole19() is true and the year is
        // positive; e.g. year 0 hides it even for that role.
        if (ZJApp.isRole19() && item.getTrainYear() > 0) {
            helper.getView(R.id.tv_order_year).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_year, "培训年度：" + item.getTrainYear());
        } else {
            helper.getView(R.id.tv_order_year).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_order_number, "订单号: " + item.getOrderNumber());
        // Optional views are reset here because holders are recycled; without this a previous
        // order's buttons or invoice text would carry over, since the branches below only switch
        // on what they need.
        helper.getView(R.id.rl_pay_order).setVisibility(View.GONE);
        // With BaseViewHolder.setGone, true means VISIBLE and false means GONE, so cancel_pay
        // starts out shown.
        helper.setGone(R.id.cancel_pay, true);
        helper.getView(R.id.rl_order_cancel).setVisibility(View.GONE);
        helper.getView(R.id.tv_invoice_status).setVisibility(View.GONE);
        helper.getView(R.id.tv_down_express).setVisibility(View.GONE);
        helper.getView(R.id.tv_express_number).setVisibility(View.GONE);
        helper.getView(R.id.tv_can_invoice_status).setVisibility(View.GONE);
        helper.getView(R.id.tv_coupon).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_coupon_money).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_pay_time).setVisibility(View.VISIBLE);
        helper.addOnClickListener(R.id.cancel_pay);
        helper.addOnClickListener(R.id.tv_go_pay);
        helper.addOnClickListener(R.id.tv_down_express);
        RTextView payTv = (RTextView) helper.getView(R.id.tv_go_pay);
        // The pay button background is reset to color_FF4936 on each bind, because the oType 2
        // branches below change it to black_99.
        payTv.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_FF4936));
        RecyclerView orderRv = (RecyclerView) helper.getView(R.id.rv_order);
        orderRv.setNestedScrollingEnabled(false);
        // The inner adapter is rebuilt per bind from this order's info list. It receives the
        // order-level fields it uses to decide the label on each item.
        LinearLayoutManager lm = new OrderLinearLayoutManager(this,mContext);
        lm.setOrientation(RecyclerView.VERTICAL);
        orderRv.setLayoutManager(lm);
        MyOrderItemAdapter adapter = new MyOrderItemAdapter(item.getInfo());
        adapter.setInvoiceStatus(item.getInvoiceStatus());
        adapter.setOrderStatus(item.getStatus());
        adapter.setOpenType(item.getOpenType());
        adapter.setType(item.getType());
        adapter.setPayType(item.getoType());
        adapter.setRealPrice(item.getRealyPrice());
        orderRv.setAdapter(adapter);
        // The listener is given this order and its holder, so child taps inside the nested list
        // can be tied back to this row.
        adapter.setOnItemChildClickListener(new OrderItemClickListener(this,item,helper));
        if (!EmptyViewUtil.isEmpty(item.getCreateDate())) {
            helper.setText(R.id.tv_order_time, "下单日期: " + item.getCreateDate());
        }
        helper.setText(R.id.tv_order_total, "￥" + NumberFormatter.formatMoneyDouble(item.getOrderPrice()));
        TextView tvMoney = (TextView) helper.getView(R.id.tv_coupon_money);
        tvMoney.setText("￥" + NumberFormatter.formatMoneyDouble(item.getPrePrice()));
        // The pay date is cleared when absent, so a recycled row shows no earlier order's date.
        if (!EmptyViewUtil.isEmpty(item.getPayDate())) {
            helper.setText(R.id.tv_pay_time, "支付日期: " + item.getPayDate());
        } else {
            helper.setText(R.id.tv_pay_time, "");
        }
        // The coupon amount gets a strike-through only when canUseCoupon is 1 and status is 0.
        // Every other case sets the flags to 0, which also drops anti-aliasing on that paint.
        if (item.getCanUseCoupon() == 1) {
            if (item.getStatus() == 0) {
                tvMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                tvMoney.getPaint().setFlags(0);
            }
        } else {
            tvMoney.getPaint().setFlags(0);
        }

        helper.setText(R.id.tv_real_money, "￥" + NumberFormatter.formatMoneyDouble(item.getRealyPrice()));
        // Status 0 shows the pay area, 1 and 2 show invoice info, and -1 shows the cancelled area.
        // Other values keep the reset defaults.
        if (item.getStatus() == 0) {//未支付
            helper.getView(R.id.rl_pay_order).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_pay_time).setVisibility(View.GONE);
            // For oType 2, cancel_pay shows only when commitStatus is 1, and the pay button
            // becomes a black_99 status label; e.g. commitStatus 0 hides cancel_pay.
            if (item.getoType() == 2) {//线下支付
                if (item.getCommitStatus() == 1) {
                    helper.setGone(R.id.cancel_pay, false);
                } else {
                    helper.setGone(R.id.cancel_pay, true);
                }
                helper.setText(R.id.cancel_pay, "取消线下支付");
                helper.setText(R.id.tv_go_pay, "待单位激活");
                payTv.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.black_99));
            } else {
                // Other payment types always show the cancel button and restore the color_FF4936
                // pay button.
                helper.setGone(R.id.cancel_pay, true);
                helper.setText(R.id.cancel_pay, "取消支付");
                helper.setText(R.id.tv_go_pay, "去支付");
                payTv.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_FF4936));
            }
        } else if (item.getStatus() == 1 || item.getStatus() == 2) {
            // Status 1 and 2 hide the pay area, except for oType 2, where it is shown again only
            // to hold a status label, with the cancel button hidden.
            helper.getView(R.id.rl_pay_order).setVisibility(View.GONE);
            if (item.getoType() == 2) {
                helper.getView(R.id.rl_pay_order).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_go_pay, "单位已激活");
                helper.setGone(R.id.cancel_pay, false);
                payTv.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.black_99));
            }
            helper.getView(R.id.tv_invoice_status).setVisibility(View.VISIBLE);
            // For statuses 2 and 4, the label is built in sb from openType and then invoiceType,
            // joined by double spaces; e.g. openType 0 with invoiceType 1 adds the electronic and
            // enterprise words and shows tv_down_express.
            if (item.getInvoiceStatus() == 2 || item.getInvoiceStatus() == 4) {//已开
                StringBuffer sb = new StringBuffer();
                sb.append("已开发票  ");
                if (item.getOpenType() == 0) {//电子票模式,只有电子票才可以下载
                    sb.append("电子票  ");
                    helper.getView(R.id.tv_down_express).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_express_number).setVisibility(View.GONE);
                } else if (item.getOpenType() == 1) {//纸质票
                    sb.append("纸质票  ");
                    // Once an express number exists it replaces the download button; without one,
                    // both stay hidden from the reset.
                    if (!EmptyViewUtil.isEmpty(item.getExpressNo())) {//已快递
                        helper.setText(R.id.tv_express_number, item.getExpressName() + "快递单号: " + item.getExpressNo());
                        helper.getView(R.id.tv_down_express).setVisibility(View.GONE);
                        helper.getView(R.id.tv_express_number).setVisibility(View.VISIBLE);
                    }
                }
                if (item.getInvoiceType() == 0) {//个人
                    sb.append("个人  ");
                } else if (item.getInvoiceType() == 1) {//企事业单位
                    sb.append("企事业单位  ");
                } else if (item.getInvoiceType() == 2) {//集体
                    // invoiceType 2 throws away the text built so far and hides the download
                    // button again, so the label holds only the collective word.
                    sb.setLength(0);
                    helper.getView(R.id.tv_down_express).setVisibility(View.GONE);
                    sb.append("集体  ");
                }
                helper.setText(R.id.tv_invoice_status, sb.toString());
            } else if (item.getInvoiceStatus() == 0 || item.getInvoiceStatus() == -1) {//未开发票
                if (orderMode == 2) {
                    helper.getView(R.id.tv_can_invoice_status).setVisibility(View.VISIBLE);
                }
                if (item.isSupplementInvoice()) {//可补开发票
                    helper.setText(R.id.tv_can_invoice_status, "(可补开发票)");
                } else {
                    helper.setText(R.id.tv_can_invoice_status, "(不可补开发票)");
                }
                helper.setText(R.id.tv_invoice_status, "未开发票");
            } else if (item.getInvoiceStatus() == 1) {//发票生成中
                helper.setText(R.id.tv_invoice_status, "发票生成中");
            } else if (item.getInvoiceStatus() == 3) {//发票生成中
                helper.setText(R.id.tv_invoice_status, "发票生成中");
            } else if (item.getInvoiceStatus() == -1) {
                helper.setText(R.id.tv_invoice_status, "未开发票");
            } else if (item.getInvoiceStatus() == 6) {//发票已邮寄
                helper.setText(R.id.tv_invoice_status, "发票已邮寄");
            } else if (item.getInvoiceStatus() == 7) {//集体票已开
                helper.setText(R.id.tv_invoice_status, "集体票已开");
            }

        } else if (item.getStatus() == -1) {//已取消
            helper.getView(R.id.rl_pay_order).setVisibility(View.GONE);
            helper.getView(R.id.rl_order_cancel).setVisibility(View.VISIBLE);
        }
        // This runs after the status branches, so a zero real price hides the invoice status
        // whatever was set above.
        if (item.getRealyPrice() == 0) {
            helper.getView(R.id.tv_invoice_status).setVisibility(View.GONE);
        }
        // Status 2 also shows the refund amount; every other status clears and hides it, so a
        // recycled row does not keep it.
        if (item.getStatus() == 2) {
            helper.getView(R.id.tv_refund_money).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_refund_money, "退款: ￥" + item.getRefundPrice());
        } else {
            helper.getView(R.id.tv_refund_money).setVisibility(View.GONE);
            helper.setText(R.id.tv_refund_money, "");
        }

    }

    /**
     * Read only in convert, so rows already bound change only after they are bound again.
     */
    public void setOrderMode(int layoutMode) {
        orderMode = layoutMode;
    }

    public void setActionListener(OrderActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Contract for row actions: onPayAction for payment and onInvoiceAction for invoices. Each
     * call carries the order ids, the row position and the info item involved.
     */
    public interface OrderActionListener {
        void onPayAction(int v, boolean isOnline, int orderId, int manageId, int position, Order.DataBean.ResultBean.ListBean.InfoBean infoBean);

        void onInvoiceAction(boolean isSupply, boolean isOnline, int orderId, int invoiceId, int invoiceType, int position, Order.DataBean.ResultBean.ListBean.InfoBean infoBean);
    }

}
