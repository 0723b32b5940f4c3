/*
 * Maps the service-type radios to serviceType 1 (training button) or 0 (service button) and writes
 * it into the shared invoiceModel. An unmatched id keeps the previous value but still writes it.
 */
package cn.dratarex.zzh.invoice.activity;

import android.widget.RadioGroup;

import cn.dratarex.app.R;

class ServiceTypeListener implements RadioGroup.OnCheckedChangeListener {
    final MakeInvoiceActivity activity;

    ServiceTypeListener(MakeInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radioButtonTraining:
                activity.serviceType = 1;
                break;
            case R.id.radioButtonService:
                activity.serviceType = 0;
                break;
        }
        activity.invoiceModel.setServiceType(activity.serviceType);
    }
}
