/*
 * Handles the server reply to an invoice check on the order screen. A non-empty message in the
 * reply is shown as a dialog, and an empty one opens the invoice form with the current invoice
 * model.
 */
package cn.dratarex.zzh.shopping.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.invoice.activity.MakeInvoiceActivity;

class InvoiceResultCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final ShoppingOrderActivity activity;

    InvoiceResultCallback(ShoppingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // The data is read as a String; null or empty counts as no message, which is the go-ahead
        // case.
        if (!TextUtils.isEmpty((String) result.getData())) {
            new SimpleCommonDialog(activity.activity, (String) result.getData(), "温馨提示", null).showSafely();
        } else {
            Intent intent = new Intent();
            intent.putExtra("invoiceModel", activity.invoiceModel);
            intent.setClass(activity.activity, MakeInvoiceActivity.class);
            // Request code 1 lets the order activity match the invoice form's result when it comes
            // back.
            activity.startActivityForResult(intent, 1);
        }
    }

    /**
     * Errors are shown in the same dialog, and no screen opens.
     */
    @Override
    public void onError(String e, int code) {
        new SimpleCommonDialog(activity.activity, e, "温馨提示", null).showSafely();
    }
}
