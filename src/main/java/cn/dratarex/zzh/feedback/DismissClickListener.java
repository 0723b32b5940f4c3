/*
 * Closes the industry dialog held by the picker's activity when the bound view is clicked.
 */
package cn.dratarex.zzh.feedback;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
   final IndustrySelectCallback picker;

   DismissClickListener(IndustrySelectCallback picker) {
      this.picker = picker;
   }

   @Override
   public void onClick(View v) {
      picker.activity.industryDialog.dismiss();
   }
}
