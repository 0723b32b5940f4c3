/*
 * Logs an analytics event when the home pager settles on page 1 or page 2, using the owning
 * activity as context. Scroll progress and scroll state changes are ignored, and page 0 or any
 * page above 2 logs nothing.
 */
package cn.dratarex.zzh.home;

import androidx.viewpager.widget.ViewPager;

import cn.dratarex.app.AnalyticsHelper;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeActivity homeActivity;

    HomePageChangeListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 1) {
            AnalyticsHelper.logEvent(this.homeActivity.activity, "home_jpk_click");
        } else if (position == 2) {
            AnalyticsHelper.logEvent(this.homeActivity.activity, "main_study");
        }
    }
}
