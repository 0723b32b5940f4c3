/*
 * Once signalled done, opens RefundActivity with the amount, ids and positions that an earlier
 * handler stored on the fragment. The fields are read when onDone runs, so they must already have
 * been set, for example by OrderRefundHandler.onInvoiceAction. Its bundle carries no orderStatus,
 * isWeiJian or name, unlike the bundles built in OrderRefundHandler.
 */
package cn.dratarex.zzh.order.fragment;

import android.content.Intent;
import android.os.Bundle;

import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.order.activity.RefundActivity;

class RefundStartCallback implements SimpleCallback {

    final OrderFragment fragment;

    RefundStartCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        Intent intent = new Intent(fragment.getActivity(), RefundActivity.class);
        Bundle bundle = new Bundle();
        // refundMoney is only written by onInvoiceAction. After onPayAction, the value sent here
        // is whatever that earlier call left behind.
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
