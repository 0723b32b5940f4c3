/*
 * A click handler for one tab title. It switches the order screen's pager to the index captured
 * when that title was built.
 */
package cn.dratarex.zzh.order.activity;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    private final OrderTabAdapter adapter;
    private final int index;

    TabClickListener(OrderTabAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.binding.viewPager.setCurrentItem(index);
    }
}
