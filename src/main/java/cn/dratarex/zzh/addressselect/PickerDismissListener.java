/*
 * Closes the AddressPickerPopup when the view it is attached to is clicked.
 */
package cn.dratarex.zzh.addressselect;

import android.view.View;

//地址
class PickerDismissListener implements View.OnClickListener {
    final AddressPickerPopup dialog;

    PickerDismissListener(AddressPickerPopup addressPickerPopup) {
        this.dialog = addressPickerPopup;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
