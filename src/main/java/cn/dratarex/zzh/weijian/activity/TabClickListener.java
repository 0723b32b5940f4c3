/*
 * Click handler for one tab title. It keeps the tab's index and, when tapped, moves the project
 * ViewPager to that page.
 */
package cn.dratarex.zzh.weijian.activity;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final ProjectTabAdapter adapter;
    final int index;

    TabClickListener(ProjectTabAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.binding.viewPager.setCurrentItem(index);
    }

}
