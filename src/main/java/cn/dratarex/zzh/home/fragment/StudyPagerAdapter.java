/*
 * Supplies the recommended-course pages to the study ViewPager from the list built in
 * StudyFragment.initPager, one page per indicator circle.
 */
package cn.dratarex.zzh.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 路径：cn.dratarex.zzh.home.fragment
 */
class StudyPagerAdapter extends FragmentPagerAdapter {
    final StudyFragment fragment;
    final List pages;

    StudyPagerAdapter(StudyFragment fragment, FragmentManager fm, List fragmentList) {
        super(fm);
        this.fragment=fragment;
        this.pages = fragmentList;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Entries are cast to Fragment, so the raw list must hold only Fragment instances.
        return (Fragment) pages.get(position);
    }
}
