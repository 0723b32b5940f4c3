/*
 * Moves the top tab ViewPager to whichever navigator circle is clicked, passing the circle index
 * straight through as the page index.
 */
package cn.dratarex.zzh.home.fragment;

import cn.dratarex.zzh.home.ScaleCircleNavigator;

class HomeTopTabListener implements ScaleCircleNavigator.CircleClickListener {
    final HomeFragment fragment;

    HomeTopTabListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCircleClick(int index) {
        fragment.binding.topTabLayout.viewPager.setCurrentItem(index);
    }
}
