/*
 * Pager adapter that serves the tab fragment's list of child fragments by position. Both the count
 * and the items come from that list, so the list must exist before the pager queries it.
 */
package cn.dratarex.zzh.home.jpkpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class TabPagerAdapter extends FragmentPagerAdapter {
    final JPKTabFragment fragment;

    TabPagerAdapter(final JPKTabFragment fragment, final FragmentManager manager) {
        super(manager);
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return this.fragment.fragments.size();
    }

    @Override
    public Fragment getItem(final int position) {
        return (Fragment) this.fragment.fragments.get(position);
    }
}
