/*
 * Handles taps on the status label of one order-info item inside a row of OrderBKListAdapter. The
 * outer row's bean and view holder are captured when the listener is built, while the tapped info
 * is read from the inner list's data at the click position. Depending on that info's order status,
 * the tap opens PostInvoiceActivity with both positions, goes to the outer adapter's invoice
 * listener, or does nothing.
 */
package cn.dratarex.zzh.order.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.BKListModel;
import cn.dratarex.zzh.common.model.OrderInfoBean;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.order.activity.PostInvoiceActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

class OrderBKStatusClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final BKListModel.DataBean.ListBean bean;
    final BaseViewHolder holder;
    final OrderBKListAdapter adapter;

    OrderBKStatusClickListener(OrderBKListAdapter adapter, BKListModel.DataBean.ListBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // The fast-click check runs before the view id is tested, so it returns early for a tap on
        // any child view, not only the status label.
        if (ClickUtil.isFastClick()) {
            return;
        }
        if (id == R.id.tv_order_item_status) {
            // Here adapter is the inner list's adapter passed in by the callback, not the outer
            // this.adapter, and position indexes that inner data.
            OrderInfoBean infoBean = (OrderInfoBean) adapter.getData().get(position);
            // Status 2, 3 and 4 do nothing, 1 opens the invoice screen, and any other value goes
            // to the listener if one is set.
            if (infoBean.getOrderStatus() != 2) {
                if (infoBean.getOrderStatus() == 1) {
                    Intent intent = new Intent(this.adapter.mContext, PostInvoiceActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderId", bean.getId());
                    bundle.putInt("type", this.adapter.listType);
                    bundle.putInt("orderInfoId", infoBean.getOrderInfoId());
                    bundle.putInt("infoPosition", position);
                    // mainPosition is the outer row's layout position, so the receiver can find
                    // the row first and then the item at infoPosition.
                    bundle.putInt("mainPosition", holder.getLayoutPosition());
                    intent.putExtras(bundle);
                    this.adapter.mContext.startActivity(intent);
                } else if (infoBean.getOrderStatus() != 3 && infoBean.getOrderStatus() != 4) {
                    if (this.adapter.listener != null) {
                        this.adapter.listener.onInvoice(infoBean.getRealyPrice(), infoBean.getOrderId(), this.adapter.listType, infoBean.getOrderInfoId(), position, holder.getLayoutPosition());
                    }
                }
            }
        }
    }
}
