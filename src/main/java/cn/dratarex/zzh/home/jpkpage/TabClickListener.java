/*
 * Click handler for one tab title: it switches the tab fragment's view pager to the page index
 * captured when the title view was built.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final TabNavigatorAdapter adapter;
    final int index;

    TabClickListener(final TabNavigatorAdapter adapter, final int index) {
        this.adapter = adapter;
        this.index = index;
    }

    public void onClick(final View view) {
        this.adapter.fragment.binding.viewPager.setCurrentItem(this.index);
    }
}
