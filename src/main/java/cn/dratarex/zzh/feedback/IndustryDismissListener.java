/*
 * On dialog dismiss, brings the select flags in the activity's industry list in line with its
 * selected, pending and previous index fields, then refreshes the dialog adapter.
 */
package cn.dratarex.zzh.feedback;

import android.content.DialogInterface;

class IndustryDismissListener implements DialogInterface.OnDismissListener {
   final IndustrySelectCallback picker;

   IndustryDismissListener(IndustrySelectCallback picker) {
      this.picker = picker;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      //未选定行业时清除之前的选中状态
      if(picker.activity.selectedIndustryIndex==-1
              && picker.activity.previousIndustryIndex != -1){
         // No industry confirmed but one still highlighted: e.g. previous 2 with selected -1
         // clears item 2 and resets previous to -1.
         picker.activity.industries.get(picker.activity.previousIndustryIndex).setSelect(false);
         picker.activity.previousIndustryIndex = -1;
         picker.activity.industryDialog.getAdapter().notifyDataSetChanged();
      }else if(picker.activity.pendingIndustryIndex > -1&&picker.activity.pendingIndustryIndex!=picker.activity.previousIndustryIndex){
         //选中即将点击的项并取消之前的选中
         if(picker.activity.previousIndustryIndex != -1){
            picker.activity.industries.get(picker.activity.previousIndustryIndex).setSelect(false);
         }
         // Otherwise a pending index that differs from previous moves the highlight, e.g. previous
         // 1 and pending 3 clear item 1 and mark item 3; previous is left unchanged here.
         picker.activity.industries.get(picker.activity.pendingIndustryIndex).setSelect(true);
         picker.activity.industryDialog.getAdapter().notifyDataSetChanged();
      }
   }
}
