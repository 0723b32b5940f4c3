package cn.dratarex.zzh.home.fragment;

import cn.dratarex.zzh.home.ScaleCircleNavigator;

class ZykmCircleClickListener implements ScaleCircleNavigator.CircleClickListener {
    final HomeFragment fragment;

    ZykmCircleClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCircleClick(int index) {
        // One page per circle, so the tapped circle's index is the page index.
        fragment.binding.layoutHnZykm.viewPager.setCurrentItem(index);
    }
}
