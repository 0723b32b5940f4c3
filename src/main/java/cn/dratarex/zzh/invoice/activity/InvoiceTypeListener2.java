/*
 * Keeps the invoice form's yes/no radio choice in sync with the activity's isInfo flag and the
 * invoice model.
 */
package cn.dratarex.zzh.invoice.activity;

import android.widget.RadioGroup;

import cn.dratarex.app.R;

class InvoiceTypeListener2 implements RadioGroup.OnCheckedChangeListener {

    final MakeInvoiceActivity activity;

    InvoiceTypeListener2(MakeInvoiceActivity makeInvoiceActivity) {
        activity = makeInvoiceActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radioButtonNo) {
            activity.isInfo = 0;
        } else if (checkedId == R.id.radioButtonYes) {
            activity.isInfo = 1;
        }
        // Runs for any checked id, so an unrecognised id rewrites the model with the previous
        // flag.
        activity.invoiceModel.setIsInfo(activity.isInfo);
    }
}
