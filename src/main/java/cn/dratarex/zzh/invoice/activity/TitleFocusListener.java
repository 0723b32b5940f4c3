/*
 * Records whether the invoice-title edit has focus in the activity's titleFocused field, which
 * gates the history popup.
 */
package cn.dratarex.zzh.invoice.activity;

import android.view.View;

//监听发票名称的焦点
class TitleFocusListener implements View.OnFocusChangeListener {
    final MakeInvoiceActivity activity;

    TitleFocusListener(MakeInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.titleFocused = hasFocus;
    }
}
