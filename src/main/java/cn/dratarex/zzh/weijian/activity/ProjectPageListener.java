/*
 * Hides the search bar when page index 1 is selected and shows it on every other page.
 */
package cn.dratarex.zzh.weijian.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class ProjectPageListener implements ViewPager.OnPageChangeListener {
    final WeiJianProjectActivity activity;

    ProjectPageListener(WeiJianProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // GONE also frees the bar's layout space. For example, selecting page 0 or 2 makes the bar
        // visible again.
        if (position == 1) {
            activity.binding.searchLayout.setVisibility(View.GONE);
        } else {
            activity.binding.searchLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
