/*
 * Runs when the refund confirm dialog from OrderBKFragment.showOrderStatus is accepted, and opens
 * RefundActivity with the same extras that method's other branch builds. The values are read from
 * the fragment when onDone runs, not when the dialog was created, so a newer tap changes them.
 */
package cn.dratarex.zzh.order.fragment;

import android.content.Intent;
import android.os.Bundle;

import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.order.activity.RefundActivity;

class RefundConfirmListener implements SimpleCallback {

    final OrderBKFragment fragment;

    RefundConfirmListener(OrderBKFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        final Intent intent = new Intent(fragment.getActivity(), RefundActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putDouble("money", fragment.refundMoney);
        bundle.putInt("orderId", fragment.orderId);
        bundle.putInt("type", fragment.type);
        bundle.putInt("orderInfoId", fragment.orderInfoId);
        bundle.putInt("infoPosition", fragment.infoPosition);
        bundle.putInt("mainPosition", fragment.mainPosition);
        intent.putExtras(bundle);
        fragment.getActivity().startActivity(intent);
    }
}
