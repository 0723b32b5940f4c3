package cn.dratarex.zzh.invoice.activity;

import android.text.Editable;
import android.text.TextWatcher;

import cn.dratarex.zzh.common.model.OrderInvoiceModel;

/**
 * Invoice title typing: keeps the saved titles of the current invoice type that contain the typed
 * text and shows them under the field while it has focus.
 */
class PageChangeListener implements TextWatcher {
    final MakeInvoiceActivity activity;

    PageChangeListener(MakeInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String key = s.toString().trim();
        activity.filteredList.clear();
        for (OrderInvoiceModel model : activity.invoiceList) {
            if (activity.invoiceType == model.getInvoiceType()
                    && model.getInvoName() != null && model.getInvoName().contains(key)) {
                activity.filteredList.add(model);
            }
        }
        if (activity.titleFocused && activity.filteredList.size() > 0) {
            activity.showHistoryPopup();
        }
    }
}
