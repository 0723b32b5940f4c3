/*
 * Feeds a ViewPager with fragments taken in order from a list the caller owns, so the page count
 * and page contents follow that list. Because getItemPosition returns POSITION_NONE for every
 * page, notifyDataSetChanged rebuilds all pages, and entries replaced in the list appear after a
 * refresh.
 */
package cn.dratarex.zzh.home.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

class CourseFragmentPagerAdapter extends FragmentStatePagerAdapter {
    final HomeFragment fragment;
    final List fragments;

    CourseFragmentPagerAdapter(HomeFragment homeFragment, FragmentManager fm, List list) {
        super(fm);
        fragment = homeFragment;
        fragments = list;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment)fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
