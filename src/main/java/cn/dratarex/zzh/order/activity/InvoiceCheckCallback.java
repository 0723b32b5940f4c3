/*
 * Receives a BaseBeanModel result for OrderPayDetailsActivity and branches on its data string. A
 * non-empty string is shown to the user in a SimpleCommonDialog. Empty data opens
 * MakeInvoiceActivity with the activity's current invoiceModel, using request code 1 for the
 * result. Errors show their message in the same kind of dialog.
 */
package cn.dratarex.zzh.order.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.invoice.activity.MakeInvoiceActivity;

class InvoiceCheckCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final OrderPayDetailsActivity activity;

    InvoiceCheckCallback(OrderPayDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        // TextUtils.isEmpty treats null and "" alike, so both send the user on to the invoice
        // screen.
        if (!TextUtils.isEmpty((String) model.getData())) {
            SimpleCommonDialog dialog = new SimpleCommonDialog(activity.activity, (String) model.getData(), "温馨提示", null);
            dialog.showSafely();
        } else {
            Intent it = new Intent();
            // The invoice screen receives the activity's invoiceModel under the key
            // "invoiceModel".
            it.putExtra("invoiceModel", activity.invoiceModel);
            it.setClass(activity.activity, MakeInvoiceActivity.class);
            activity.startActivityForResult(it, 1);
        }
    }

    @Override
    public void onError(String msg, int code) {
        SimpleCommonDialog dialog = new SimpleCommonDialog(activity.activity, msg, "温馨提示", null);
        dialog.showSafely();
    }
}
