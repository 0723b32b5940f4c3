/*
 * Per-row click handler for the cart checkbox that mirrors the clicked state and reports it to the
 * adapter's item-check listener.
 */
package cn.dratarex.zzh.shopping.adapter;

import android.view.View;
import android.widget.CheckBox;

import cn.dratarex.zzh.common.model.ShoppingCarModel;

import com.chad.library.adapter.base.BaseViewHolder;

class CheckBoxClickListener implements View.OnClickListener {
    final ShoppingCarAdapter adapter;
    final CheckBox checkBox;
    final BaseViewHolder holder;
    final ShoppingCarModel model;

    CheckBoxClickListener(ShoppingCarAdapter adapter, CheckBox checkBox, BaseViewHolder holder, ShoppingCarModel model) {
        this.adapter = adapter;
        this.checkBox = checkBox;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        checkBox.setChecked(((CheckBox) v).isChecked());
        // 对外回调
        adapter.listener.onItemChecked(holder.getLayoutPosition(), ((CheckBox) v).isChecked(), model);
    }
}
