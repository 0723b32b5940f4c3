/*
 * Reacts to the invoice-type radio group. It maps the personal, company and group buttons to
 * invoiceType 0, 1 and 2 on the activity and redraws the matching layout. Types 0 and 1 choose
 * between the electronic and paper layouts using the activity's current openType. It then rebuilds
 * the history shortlist for that type and stores the type in the shared invoiceModel.
 */
package cn.dratarex.zzh.invoice.activity;

import android.view.View;
import android.widget.RadioGroup;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.OrderInvoiceModel;

class InvoiceTypeListener implements RadioGroup.OnCheckedChangeListener {

    final MakeInvoiceActivity activity;

    InvoiceTypeListener(MakeInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radioButtonPersonal:
                activity.invoiceType = 0;
                activity.binding.openTypeText.setVisibility(View.VISIBLE);
                activity.binding.titleText.setVisibility(View.VISIBLE);
                if (activity.openType == 0) {
                    activity.showElectronicLayout();
                } else {
                    activity.showPaperLayout();
                }
                break;
            case R.id.radioButtonCompany:
                activity.invoiceType = 1;
                activity.binding.openTypeText.setVisibility(View.VISIBLE);
                activity.binding.titleText.setVisibility(View.VISIBLE);
                if (activity.openType == 0) {
                    activity.showElectronicLayout();
                } else {
                    activity.showPaperLayout();
                }
                break;
            case R.id.radioButtonGroup:
                activity.invoiceType = 2;
                activity.showGroupLayout();
                break;
        }
        // Runs even for an unmatched id, which leaves invoiceType unchanged. filteredList must
        // hold only entries of the current type, because the history popup lists it as is; for
        // example, picking company keeps only entries whose getInvoiceType() is 1.
        activity.filteredList.clear();
        for (OrderInvoiceModel model : activity.invoiceList) {
            if (activity.invoiceType == model.getInvoiceType()) {
                activity.filteredList.add(model);
            }
        }
        activity.invoiceModel.setInvoiceType(activity.invoiceType);
    }
}
