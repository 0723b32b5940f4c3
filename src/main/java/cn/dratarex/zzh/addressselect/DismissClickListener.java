/*
 * Closes the picker it holds whenever the view it listens to is clicked.
 */
package cn.dratarex.zzh.addressselect;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final AddressPickerView picker;

    DismissClickListener(AddressPickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.dismiss();
    }
}
