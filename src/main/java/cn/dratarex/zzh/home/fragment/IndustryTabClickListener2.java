/*
 * Handles a click on one industry tab: it stores the tab position and, on click, pages the
 * fragment's industry ViewPager to that position.
 */
package cn.dratarex.zzh.home.fragment;

import android.view.View;

class IndustryTabClickListener2 implements View.OnClickListener {
    final IndustryTabAdapter2 adapter;
    final int position;

    IndustryTabClickListener2(IndustryTabAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.binding.industryTabLayout.viewPager.setCurrentItem(position);
    }
}
