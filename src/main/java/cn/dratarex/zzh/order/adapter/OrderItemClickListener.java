/*
 * Handles taps on child views inside the product list of a MyOrderAdapter row and turns them into
 * actions. It reads the product at the tapped inner position, the outer order bean and holder it
 * was built with, and the adapter's context, orderMode and actionListener. The status label opens
 * PostInvoiceActivity or calls the listener depending on the product's order status, the
 * refund-cancel button always calls the listener, and the refund-detail button calls it only for
 * finished refunds.
 */
package cn.dratarex.zzh.order.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.Order;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.order.activity.PostInvoiceActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

class OrderItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MyOrderAdapter adapter;
    final Order.DataBean.ResultBean.ListBean bean;
    final BaseViewHolder holder;

    OrderItemClickListener(MyOrderAdapter adapter, Order.DataBean.ResultBean.ListBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter infoAdapter, View view, int pos) {
        // Drops repeated taps that ClickUtil judges too fast.
        if (ClickUtil.isFastClick()) {
            return;
        }

        // The inner adapter must hold InfoBean items, or this cast throws.
        Order.DataBean.ResultBean.ListBean.InfoBean infoBean = (Order.DataBean.ResultBean.ListBean.InfoBean) infoAdapter.getData().get(pos);

        if (view.getId() == R.id.tv_order_item_status) {
            // Status 1 opens the invoice-posting screen with the order id, order mode, info id and
            // both the inner and outer positions.
            if (infoBean.getOrderStatus() == 1) {
                Intent intent = new Intent(adapter.mContext, PostInvoiceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", bean.getId());
                bundle.putInt("type", adapter.orderMode);
                bundle.putInt("orderInfoId", infoBean.getOrderInfoId());
                bundle.putInt("infoPosition", pos);
                // getLayoutPosition gives the outer row's current position, read at tap time and
                // not at bind time.
                bundle.putInt("mainPosition", holder.getLayoutPosition());
                intent.putExtras(bundle);
                adapter.mContext.startActivity(intent);
            } else if (infoBean.getOrderStatus() == 0) {
                if (adapter.actionListener != null) {
                    adapter.actionListener.onInvoiceAction(true, bean.getoType() == 1, bean.getId(),
                            adapter.orderMode, pos, holder.getLayoutPosition(), infoBean);
                }
            } else if (infoBean.getOrderStatus() == 2 || infoBean.getOrderStatus() == 3 || infoBean.getOrderStatus() == 5) {
                // For statuses 2, 3 and 5, the tap only goes on when the verify name is exactly
                // "前台学员".
                if (!"前台学员".equals(infoBean.getVerityName())) {
                    return;
                }
                if (adapter.actionListener != null) {
                    // The second argument is true only when the order's oType is 1.
                    adapter.actionListener.onPayAction(bean.getId(), bean.getoType() == 1, adapter.orderMode, pos,
                            holder.getLayoutPosition(), infoBean);
                }
            }
        } else if (view.getId() == R.id.tv_refund_cancel) {
            if (adapter.actionListener != null) {
                adapter.actionListener.onInvoiceAction(false, bean.getoType() == 1, bean.getId(), adapter.orderMode, pos,
                        holder.getLayoutPosition(), infoBean);
            }
        } else if (view.getId() == R.id.tv_refund_detail) {
            // Refund details open only for statuses 4, 6 and 7; other statuses ignore the tap.
            if (infoBean.getOrderStatus() == 4 || infoBean.getOrderStatus() == 6 || infoBean.getOrderStatus() == 7) {
                if (adapter.actionListener != null) {
                    adapter.actionListener.onPayAction(bean.getId(), bean.getoType() == 1, adapter.orderMode, pos,
                            holder.getLayoutPosition(), infoBean);
                }
            }
        }
    }
}
