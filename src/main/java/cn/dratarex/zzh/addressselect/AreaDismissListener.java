/*
 * Closes the AreaPickerDialog when the view it is attached to is clicked. The dialog attaches it
 * to its close button.
 */
package cn.dratarex.zzh.addressselect;

import android.view.View;

//地址
class AreaDismissListener implements View.OnClickListener {
    final AreaPickerDialog dialog;

    AreaDismissListener(AreaPickerDialog areaPickerDialog) {
        this.dialog = areaPickerDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
