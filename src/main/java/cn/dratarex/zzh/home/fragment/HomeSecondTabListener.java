/*
 * Turns a click on a navigator circle into a page change, moving the second tab pager to the
 * clicked circle's index.
 */
package cn.dratarex.zzh.home.fragment;

import cn.dratarex.zzh.home.ScaleCircleNavigator;

class HomeSecondTabListener implements ScaleCircleNavigator.CircleClickListener {
    final HomeFragment fragment;

    HomeSecondTabListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCircleClick(int index) {
        fragment.binding.secondTabLayout.tabPager.setCurrentItem(index);
    }
}
