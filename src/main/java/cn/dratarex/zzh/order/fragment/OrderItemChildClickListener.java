/*
 * Handles taps on buttons inside an order list row. It first records the tapped order on the
 * fragment. Then, by view id, it confirms a cancellation, starts payment through the fragment's
 * presenter, or opens an invoice download. The pay branch copies several order fields onto the
 * fragment before calling the presenter, so code that runs later can read them back from the
 * fragment.
 */
package cn.dratarex.zzh.order.fragment;

import android.view.View;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.Order;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.dialog.InvoiceDownloadDialog;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrderItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final OrderFragment fragment;

    OrderItemChildClickListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // This is set before the switch. So the fragment's selected order changes on every child
        // tap, including ids not handled below and taps that are later dropped as fast clicks.
        fragment.selectedOrder = ((Order.DataBean.ResultBean.ListBean) adapter.getData().get(position));
        switch (view.getId()) {
            case R.id.cancel_pay:
                if (!ClickUtil.isFastClick()) {
                    fragment.position = position;
                    SimpleCommonDialog dialog;
                    // Orders with oType 2 get a confirmation that loads refund details instead of
                    // cancelling. Every other type cancels by id once the user confirms. The
                    // lambdas read fragment.selectedOrder when the button is pressed, not when the
                    // dialog is built.
                    if (fragment.selectedOrder.getoType() == 2) {
                        dialog = new SimpleCommonDialog(fragment.getActivity(), "确定取消线下支付 ?", "通知", () -> fragment.presenter.loadRefundDetail(fragment.selectedOrder.getId()));
                    } else {
                        dialog = new SimpleCommonDialog(fragment.getActivity(), "确定取消该订单 ?", "通知", () -> fragment.presenter.cancelOrder(fragment.selectedOrder.getId()));
                    }
                    dialog.show();
                    // This runs after show(), on the dialog that is already displayed, so the
                    // change applies to the visible buttons.
                    dialog.setButtonVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_go_pay:
                // An order with oType 2 never starts online payment from this button. A fast
                // repeat tap is also ignored, and in both cases the fragment's stored fields are
                // left as they were.
                if (fragment.selectedOrder.getoType() == 2 || ClickUtil.isFastClick()) {
                    return;
                }
                fragment.position = position;
                fragment.orderId = (fragment.selectedOrder.getId());
                fragment.bizType = (fragment.selectedOrder.getType());
                fragment.orderSn = (fragment.selectedOrder.getOrderNumber());
                fragment.payMode = fragment.selectedOrder.getSuppleInvoiceId();
                fragment.presenter.payOrder(fragment.selectedOrder.getId());
                break;
            case R.id.tv_down_express:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // An isDigitalInvoice of 1 opens a download dialog for the order's supplementary
                // invoice id. Any other value hands off to the fragment to open the invoice URL.
                if (fragment.selectedOrder.getIsDigitalInvoice() == 1) {
                    new InvoiceDownloadDialog(fragment.hostActivity, fragment.selectedOrder.getSuppleInvoiceId()).showSafely();
                } else {
                    fragment.openInvoiceUrl();
                }
                break;
        }
    }
}
