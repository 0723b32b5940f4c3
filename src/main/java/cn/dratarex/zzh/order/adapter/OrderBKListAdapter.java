/*
 * Binds one invoice record in the item_main_order layout: its invoice code, a nested list of its
 * products, the summed price and a status line. Each bind builds a new OrderBKItemAdapter over the
 * record's info list and wires its child clicks to an OrderBKStatusClickListener that gets this
 * adapter, the record and the holder. The status line is either a fixed phrase or, for statuses 2
 * and 4, a composed label showing the ticket form and invoice type. The download button shows for
 * electronic reissued invoices, and a courier line shows for paper invoices that have an express
 * number.
 */
package cn.dratarex.zzh.order.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.BKListModel;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.NumberFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderBKListAdapter extends BaseQuickAdapter<BKListModel.DataBean.ListBean, BaseViewHolder> {

    /**
     * Stored by setListType; convert does not read it.
     */
    int listType;
    OnInvoiceListener listener;

    public OrderBKListAdapter(List<BKListModel.DataBean.ListBean> data) {
        super(R.layout.item_main_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BKListModel.DataBean.ListBean item) {
        helper.setText(R.id.tv_order_number, "编号: " + item.getInvoiceCode());
        // These order-only parts of the shared layout are hidden on every bind, and the invoice
        // branch below shows the download button or the courier line again where it applies.
        helper.getView(R.id.rl_pay_order).setVisibility(View.GONE);
        helper.getView(R.id.tv_coupon).setVisibility(View.GONE);
        helper.getView(R.id.tv_express_number).setVisibility(View.GONE);
        helper.getView(R.id.tv_down_express).setVisibility(View.GONE);

        helper.getView(R.id.view).setVisibility(View.GONE);
        helper.getView(R.id.rl_order_time).setVisibility(View.GONE);

        // Lets the outer adapter's child-click listener receive taps on the download button.
        helper.addOnClickListener(R.id.tv_down_express);
        RecyclerView recyclerView = helper.getView(R.id.rv_order);
        // Keeps the inner list from scrolling on its own inside the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        // A new layout manager and inner adapter are created on each bind, replacing those from
        // the row's previous item.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        OrderBKItemAdapter itemAdapter = new OrderBKItemAdapter(item.getInfo());
        itemAdapter.setOpenType(item.getOpenType());
        itemAdapter.setInvoiceStatus(item.getInvoiceStatus());
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemChildClickListener(new OrderBKStatusClickListener(this, item, helper));

        helper.setText(R.id.tv_real_money, "￥" + NumberFormatter.formatMoneyDouble(item.getSumPrice()));
        helper.setText(R.id.real_money, "合计金额: ");

        // Statuses 2 and 4 get the composed label. Otherwise 1 and 3 mean reissue in progress, 0
        // means none issued, -1 means issuing is forbidden, 8 means mailed and 9 means collective
        // ticket reissued. Any other value keeps the old text.
        if (item.getInvoiceStatus() != 2 && item.getInvoiceStatus() != 4) {
            if (item.getInvoiceStatus() == 1 || item.getInvoiceStatus() == 3) {
                helper.setText(R.id.tv_invoice_status, "发票补开中");
            } else if (item.getInvoiceStatus() == 0) {
                helper.setText(R.id.tv_invoice_status, "未开发票");
            } else if (item.getInvoiceStatus() == -1) {
                helper.setText(R.id.tv_invoice_status, "禁止开票");
            }else if(item.getInvoiceStatus()==8){
                helper.setText(R.id.tv_invoice_status, "发票已邮寄");
            }else if(item.getInvoiceStatus()==9){
                helper.setText(R.id.tv_invoice_status, "集体票已补开");
            }
        } else {
            // Example: openType 1 with invoiceType 0 gives "已补开  纸质票  个人  ", and invoiceType 2
            // gives only "集体  ".
            StringBuffer buffer = new StringBuffer();
            buffer.append("已补开");
            buffer.append("  ");
            if (item.getOpenType() == 0) {
                buffer.append("电子票");
                buffer.append("  ");
                // Electronic tickets offer the download button instead of a courier number.
                helper.getView(R.id.tv_down_express).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_express_number).setVisibility(View.GONE);
            } else if (item.getOpenType() == 1) {
                buffer.append("纸质票");
                buffer.append("  ");
                // When a paper ticket has no express number, both the download button and the
                // courier line stay hidden from the reset.
                if (!EmptyViewUtil.isEmpty(item.getExpressNo())) {
                    helper.setText(R.id.tv_express_number, item.getExpressName() + "快递单号: " + item.getExpressNo());
                    helper.getView(R.id.tv_down_express).setVisibility(View.GONE);
                    helper.getView(R.id.tv_express_number).setVisibility(View.VISIBLE);
                }
            }
            //开票类型
            if (item.getInvoiceType() == 0) {  // 个人
                buffer.append("个人");
                buffer.append("  ");
            } else if (item.getInvoiceType() == 1) { //公司
                buffer.append("企事业单位");
                buffer.append("  ");
            } else if (item.getInvoiceType() == 2) { //集体
                // A collective ticket drops the text built so far and hides the download button,
                // even for electronic tickets.
                buffer.setLength(0);
                helper.getView(R.id.tv_down_express).setVisibility(View.GONE);
                buffer.append("集体");
                buffer.append("  ");
            }
            helper.setText(R.id.tv_invoice_status, buffer.toString());
        }
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setListener(OnInvoiceListener listener) {
        this.listener = listener;
    }

    /**
     * Callback type stored through setListener.
     */
    public interface OnInvoiceListener {
        /**
         * 发票信息
         */
        void onInvoice(double payMoney, int invoiceId, int openType, int invoiceType, int position, int mainPosition);

    }
}
