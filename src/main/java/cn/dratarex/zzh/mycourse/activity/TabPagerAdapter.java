/*
 * Serves MyCourseActivity's tabFragments to the ViewPager by position. Its indices match
 * tabTitles, so page i sits under title i.
 */
package cn.dratarex.zzh.mycourse.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class TabPagerAdapter extends FragmentPagerAdapter {
    final MyCourseActivity activity;

    TabPagerAdapter(MyCourseActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The page count follows the list's current size, so tabs added by initTabs appear here.
        return activity.tabFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.tabFragments.get(position);
    }
}
