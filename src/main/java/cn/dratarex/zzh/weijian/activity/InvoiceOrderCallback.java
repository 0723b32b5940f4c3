package cn.dratarex.zzh.weijian.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.invoice.activity.MakeInvoiceActivity;

/**
 * Answer of the invoice prompt check before "去开发票": a non-empty message blocks invoicing and is
 * shown instead; otherwise the invoice form opens and reports back under request code 1.
 */
class InvoiceOrderCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final WeijianOrderActivity activity;

    InvoiceOrderCallback(WeijianOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (!TextUtils.isEmpty((String) result.getData())) {
            new SimpleCommonDialog(activity.activity, (String) result.getData(), "温馨提示", null).showSafely();
        } else {
            Intent intent = new Intent(activity.activity, MakeInvoiceActivity.class);
            intent.putExtra("invoiceModel", activity.invoiceModel);
            activity.startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onError(String msg, int code) {
        new SimpleCommonDialog(activity.activity, msg, "温馨提示", null).showSafely();
    }
}
