/*
 * Binds OrderBean rows into the item_main_order layout for a selectable list. Each row hides the
 * pay area, shows the selection checkbox, and fills a nested RecyclerView with an
 * OrderBKItemAdapter over the order's info items. Order number, dates, totals and the coupon
 * amount are written as labelled text. The invoice status text is set to the same label on every
 * row. Taps on ll_layout go to the adapter's child-click listener, and touches on the nested list
 * go to a LayoutTouchListener that receives this adapter and the holder.
 */
package cn.dratarex.zzh.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.OrderBean;
import cn.dratarex.zzh.common.util.EmptyViewUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CanMendAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    public CanMendAdapter(List<OrderBean> data) {
        super(R.layout.item_main_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        helper.setText(R.id.tv_order_number, "订单号: " + item.getOrderNumber());
        helper.getView(R.id.rl_pay_order).setVisibility(View.GONE);
        helper.getView(R.id.cb_select).setVisibility(View.VISIBLE);
        RecyclerView orderRv = (RecyclerView) helper.getView(R.id.rv_order);
        orderRv.setNestedScrollingEnabled(false);
        // A new layout manager and child adapter are created on every bind, because a recycled
        // holder may show a different order whose info list differs.
        LinearLayoutManager lm = new LinearLayoutManager(mContext);
        orderRv.setLayoutManager(lm);
        OrderBKItemAdapter adapter = new OrderBKItemAdapter(item.getInfo());
        orderRv.setAdapter(adapter);
        // Status labels are hidden in the nested items, and the order's type is handed down so the
        // items can adapt to it.
        adapter.setHideStatus(true);
        adapter.setInvoiceType(item.getType());
        helper.addOnClickListener(R.id.ll_layout);
        orderRv.setOnTouchListener(new LayoutTouchListener(this, helper));
        if (!EmptyViewUtil.isEmpty(item.getCreateDate())) {
            helper.setText(R.id.tv_order_time, "下单日期: " + item.getCreateDate());
        }
        if (!EmptyViewUtil.isEmpty(item.getPayDate())) {
            helper.setText(R.id.tv_pay_time, "支付日期: " + item.getPayDate());
        }
        helper.setText(R.id.tv_order_total, "￥" + item.getOrderPrice());
        TextView tvMoney = (TextView) helper.getView(R.id.tv_coupon_money);
        // isUseCoupon 0 hides both the coupon label and its amount; any other value shows them
        // with prePrice.
        if (item.getIsUseCoupon() == 0) {
            helper.getView(R.id.tv_coupon).setVisibility(View.GONE);
            tvMoney.setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_coupon).setVisibility(View.VISIBLE);
            tvMoney.setVisibility(View.VISIBLE);
            tvMoney.setText("￥" + item.getPrePrice());
        }
        helper.setText(R.id.tv_real_money, "￥" + item.getRealyPrice());
        helper.setText(R.id.tv_invoice_status, "未开发票");
    }
}
