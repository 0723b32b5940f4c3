/*
 * Moves the host fragment's industry ViewPager to the tab index captured when the listener was
 * created. The binding must already be set when the tab is tapped.
 */
package cn.dratarex.zzh.home.fragment;

import android.view.View;

// 点击切换 tab
class IndustryTabClickListener implements View.OnClickListener {
    final IndustryTabAdapter tabAdapter;
    final int index;

    IndustryTabClickListener(IndustryTabAdapter baseAdapter, int index) {
        tabAdapter = baseAdapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        tabAdapter.fragment.binding.industryLayout.viewPager.setCurrentItem(index);
    }
}
