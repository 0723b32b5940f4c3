/*
 * Handles cart checkbox clicks. It first collects the clicked row's training year into the cart's
 * shared year list. It then either rejects the click, when ZJApp.isRole19() holds and more than
 * one year is collected, or records the new checked state and recalculates the selection.
 */
package cn.dratarex.zzh.shopping.activity;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.model.ShoppingCarModel;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.shopping.adapter.ShoppingCarAdapter;

class CarCheckListener implements ShoppingCarAdapter.OnItemCheckListener {
    final ShoppingCarActivity activity;

    CarCheckListener(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChecked(int position, boolean isChecked, ShoppingCarModel carModel) {
        // The row's year is added only while some selected id differs from the row's own id and
        // manage mode is off; with no selected ids, nothing is added.
        for (int i = 0; i < activity.selectedIds.size(); i++) {
            if (activity.models.get(position).getShoppingId() == activity.selectedIds.get(i)) {
                continue;
            }
            if (!activity.manageMode && !activity.selectedYears.contains(activity.models.get(position).getTrainYear())) {
                activity.selectedYears.add(activity.models.get(position).getTrainYear());
            }
        }
        // Example: the years list is [A] and the clicked row has year B, so B is added and the
        // size becomes 2; under isRole19 the row is reverted to unchecked.
        if (activity.selectedYears.size() > 1 && ZJApp.isRole19()) {
            activity.models.get(position).setChecked(false);
            // Payload false makes the adapter only uncheck the box instead of rebinding the whole
            // row.
            activity.adapter.notifyItemChanged(position, false);
            // Removes the entry at index 1, which is the year this click added when the list held
            // one year before.
            activity.selectedYears.remove(1);
            new SimpleCommonDialog(activity.activity, "只能选择同一年度课程进行结算！", "温馨提示", null).showSafely();
        } else {
            activity.models.get(position).setChecked(isChecked);
            activity.recalcSelection();
            if (activity.selectedYears.size() > 0) {
                activity.trainYear = activity.selectedYears.get(0);
            }
        }
    }
}
