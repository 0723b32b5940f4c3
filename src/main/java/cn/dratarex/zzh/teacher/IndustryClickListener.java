/*
 * Click handler for one industry tab title. A tap moves the activity's view pager to that tab's
 * index, and the pager's page change listener then runs if the page differs.
 */
package cn.dratarex.zzh.teacher;

import android.view.View;

class IndustryClickListener implements View.OnClickListener {
    final IndustryTabAdapter tabAdapter;
    final int position;

    IndustryClickListener(IndustryTabAdapter tabAdapter, int position) {
        this.tabAdapter = tabAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        tabAdapter.activity.binding.viewPager.setCurrentItem(position);
    }
}
