/*
 * Feeds a ViewPager with fragments taken in order from a list the caller owns. Because
 * getItemPosition returns POSITION_NONE for every page, notifyDataSetChanged rebuilds all pages,
 * so changes to the list appear after a refresh.
 */
package cn.dratarex.zzh.home.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

class MajorFragmentPagerAdapter extends FragmentStatePagerAdapter {
    final HomeFragment fragment;
    final List fragments;

    MajorFragmentPagerAdapter(HomeFragment homeFragment, FragmentManager fm, List list) {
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
