/*
 * Receives an invoice-listener call from OrderBKListAdapter, copies the tapped item's price, type,
 * ids and both positions into OrderBKFragment's refund fields, then calls the presenter's
 * loadOrderList with the stored orderInfoId.
 */
package cn.dratarex.zzh.order.fragment;

import cn.dratarex.zzh.order.adapter.OrderBKListAdapter;

class RefundClickListener implements OrderBKListAdapter.OnInvoiceListener {

    final OrderBKFragment fragment;

    RefundClickListener(OrderBKFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInvoice(double price, int orderId, int type, int orderInfoId, int infoPosition, int mainPosition) {
        fragment.refundMoney = price;
        fragment.type = type;
        fragment.orderId = orderId;
        fragment.orderInfoId = orderInfoId;
        fragment.infoPosition = infoPosition;
        fragment.mainPosition = mainPosition;
        fragment.presenter.loadOrderList(fragment.orderInfoId);
    }
}
