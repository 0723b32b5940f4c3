/*
 * Decides, from a server reply, whether the order details screen may go on to invoicing. Non-empty
 * string data is shown as a notice dialog and nothing else happens. Empty data opens
 * MakeInvoiceActivity carrying the activity's invoice, for a result under request code 1. Errors
 * show their message in the same kind of dialog.
 */
package cn.dratarex.zzh.order.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.invoice.activity.MakeInvoiceActivity;

class BkInvoiceCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    private final OrderBKDetailsActivity activity;

    BkInvoiceCallback(OrderBKDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (!TextUtils.isEmpty((String) model.getData())) {
            new SimpleCommonDialog(activity.activity, (String) model.getData(), "温馨提示", null).showSafely();
        } else {
            Intent intent = new Intent();
            intent.putExtra("invoiceModel", activity.invoice);
            intent.setClass(activity.activity, MakeInvoiceActivity.class);
            activity.startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onError(String msg, int errCode) {
        new SimpleCommonDialog(activity.activity, msg, "温馨提示", null).showSafely();
    }
}
