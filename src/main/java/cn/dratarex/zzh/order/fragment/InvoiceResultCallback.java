/*
 * Decides what follows an invoice request made from the order fragment. A non-empty text in the
 * response data is shown in a notice dialog on the fragment's host activity. Empty or missing data
 * opens CanMendInvoiceActivity instead.
 */
package cn.dratarex.zzh.order.fragment;

import android.text.TextUtils;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.order.activity.CanMendInvoiceActivity;

class InvoiceResultCallback implements RxHelper.ResultCallback<BaseBeanModel> {

    final OrderFragment fragment;

    InvoiceResultCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one takes the else branch
        // and opens the screen. The data is cast to String on both sides of the check.
        if (!TextUtils.isEmpty((String) model.getData())) {
            new SimpleCommonDialog(fragment.hostActivity, (String) model.getData(), "温馨提示", null).showSafely();
        } else {
            CanMendInvoiceActivity.start(fragment.getActivity());
        }
    }

    /**
     * Errors are shown in the same dialog; no screen opens.
     */
    @Override
    public void onError(String msg, int code) {
        new SimpleCommonDialog(fragment.hostActivity, msg, "温馨提示", null).showSafely();
    }
}
