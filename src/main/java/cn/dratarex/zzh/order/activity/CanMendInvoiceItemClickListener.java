/*
 * Toggles the selection of rows in the CanMendInvoiceActivity order list and keeps every selected
 * id in activity.selectedIds of one order type.
 */
package cn.dratarex.zzh.order.activity;

import android.view.View;
import android.widget.CheckBox;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.OrderBean;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CanMendInvoiceItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final CanMendInvoiceActivity activity;

    CanMendInvoiceItemClickListener(CanMendInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_layout) {
            OrderBean bean = (OrderBean) adapter.getData().get(position);
            // The first pick fixes the type in selectedIndex. A later pick of another type gets a
            // dialog and leaves the selection unchanged. selectedIndex is not cleared when the
            // list empties, but this size check makes the next pick set it again.
            if (activity.selectedIds.size() == 0) {
                activity.selectedIndex = bean.getOrderType();
            } else {
                if (bean.getOrderType() != activity.selectedIndex) {
                    new SimpleCommonDialog(activity.activity, "请选择同一类型订单进行开票！", "温馨提示", null).showSafely();
                    return;
                }
            }
            CheckBox cb = view.findViewById(R.id.cb_select);
            cb.setChecked(!cb.isChecked());
            if (cb.isChecked()) {
                activity.selectedIds.add(bean.getId());
            } else {
                // Boxing the id selects removal by value; on a List an int argument would be taken
                // as an index instead.
                activity.selectedIds.remove(Integer.valueOf(bean.getId()));
            }
        }
    }
}
