/*
 * Forwards a tap on an indicator circle to the study fragment's ViewPager, so tapping circle n
 * shows page n of the recommended course pages.
 */
package cn.dratarex.zzh.home.fragment;

import cn.dratarex.zzh.home.ScaleCircleNavigator;

/**
 * 路径：cn.dratarex.zzh.home.fragment
 */
class CircleNavigatorListener implements ScaleCircleNavigator.CircleClickListener {
    final StudyFragment fragment;

    CircleNavigatorListener(StudyFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onCircleClick(int index) {
        fragment.binding.viewPager.setCurrentItem(index);
    }
}
