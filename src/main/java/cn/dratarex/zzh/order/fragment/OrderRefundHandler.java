/*
 * Reacts to per-item actions raised by the order adapter. Both callbacks first copy the order id,
 * type, item id and list positions onto the fragment. Then they either start RefundActivity with
 * those values in a bundle or, when withdrawing a refund, call the fragment's presenter. The
 * fragment fields act as shared state: RefundStartCallback, in this package, later builds its own
 * RefundActivity bundle from the same fields, so their values must stay as set here until it runs.
 */
package cn.dratarex.zzh.order.fragment;

import android.content.Intent;
import android.os.Bundle;

import cn.dratarex.zzh.common.model.Order;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.order.activity.RefundActivity;
import cn.dratarex.zzh.order.adapter.MyOrderAdapter;

class OrderRefundHandler implements MyOrderAdapter.OrderActionListener {

    final OrderFragment fragment;

    OrderRefundHandler(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInvoiceAction(boolean refund, boolean weiJian, int orderId, int orderType, int infoPosition, int orderPosition, Order.DataBean.ResultBean.ListBean.InfoBean infoBean) {
        // The amount and positions are stored on the fragment as well as in the bundle, so
        // callbacks that run after this method see the same values.
        fragment.refundMoney = infoBean.getOrderInfoRelayPrice();
        fragment.type = orderType;
        fragment.orderId = orderId;
        fragment.orderInfoId = (infoBean.getOrderInfoId());
        fragment.infoPosition = infoPosition;
        fragment.mainPosition = orderPosition;
        // When refund is true, the refund screen opens with the item's status, amount, ids,
        // positions, weiJian flag and name. When it is false, an existing request is being
        // withdrawn.
        if (refund) {
            Intent intent = new Intent(fragment.getActivity(), RefundActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("orderStatus", (infoBean.getOrderStatus()));
            bundle.putDouble("money", fragment.refundMoney);
            bundle.putInt("orderId", fragment.orderId);
            bundle.putInt("type", fragment.type);
            bundle.putInt("orderInfoId", fragment.orderInfoId);
            bundle.putInt("infoPosition", fragment.infoPosition);
            bundle.putInt("mainPosition", fragment.mainPosition);
            bundle.putBoolean("isWeiJian", weiJian);
            bundle.putString("name", infoBean.getName());
            intent.putExtras(bundle);
            fragment.getActivity().startActivity(intent);
        } else {
            // For weiJian items, the presenter cancels by order id straight away, without a
            // dialog. Other items need the user to confirm, and the status update then uses both
            // the order id and the item id stored on the fragment.
            if (weiJian) {
                fragment.presenter.cancelOrderId(fragment.orderId);
            } else {
                new SimpleCommonDialog(fragment.hostActivity, "确认取消该退款申请？", "提示", true, () -> fragment.presenter.updateStatus(fragment.orderId, fragment.orderInfoId)).showSafely();
            }
        }
    }

    /**
     * Always opens RefundActivity. Unlike onInvoiceAction, it leaves fragment.refundMoney
     * unchanged, takes the money straight from the item, and also passes verityName.
     */
    @Override
    public void onPayAction(int orderId, boolean isWeiJian, int type, int infoPosition, int pos, Order.DataBean.ResultBean.ListBean.InfoBean infoBean) {
        fragment.type = type;
        fragment.orderId = orderId;
        fragment.orderInfoId = infoBean.getOrderInfoId();
        fragment.infoPosition = infoPosition;
        fragment.mainPosition = pos;
        Intent intent = new Intent(fragment.getActivity(), RefundActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("orderStatus", infoBean.getOrderStatus());
        bundle.putDouble("money", infoBean.getOrderInfoRelayPrice());
        bundle.putInt("orderId", fragment.orderId);
        bundle.putInt("type", fragment.type);
        bundle.putInt("orderInfoId", fragment.orderInfoId);
        bundle.putInt("infoPosition", fragment.infoPosition);
        bundle.putInt("mainPosition", fragment.mainPosition);
        bundle.putBoolean("isWeiJian", isWeiJian);
        bundle.putString("name", infoBean.getName());
        bundle.putString("verityName", infoBean.getVerityName());
        intent.putExtras(bundle);
        fragment.getActivity().startActivity(intent);
    }
}
