/*
 * Serves the pages of MyCourseTabFragment straight from its fragments list, so the number and
 * order of tabs follow that list exactly.
 */
package cn.dratarex.zzh.mycourse.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class TabPagerAdapter extends FragmentPagerAdapter {

    final MyCourseTabFragment tabFragment;
    TabPagerAdapter(MyCourseTabFragment mcpFragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.tabFragment=mcpFragment;
    }

    @Override
    public int getCount() {
        return tabFragment.fragments.size();
    }
    @Override
    public Fragment getItem(int position) {
        return tabFragment.fragments.get(position);
    }
}
