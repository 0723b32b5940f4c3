/*
 * Feeds a list of fragments to a ViewPager: the page count is the list size, and each position
 * returns the list element at that index.
 */
package cn.dratarex.zzh.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

class HomeListPagerAdapter extends FragmentPagerAdapter {
    final HomeFragment fragment;
    final List fragments;

    HomeListPagerAdapter(HomeFragment fragment, FragmentManager fm, List fragments) {
        super(fm);
        this.fragment = fragment;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each element must be a Fragment or this cast throws ClassCastException; the list is kept
        // as passed, so later edits show only after notifyDataSetChanged.
        return (Fragment) fragments.get(position);
    }
}
