/*
 * Serves the fragments list held by the title fragment to a FragmentPagerAdapter. Count and order
 * follow that list live, so edits to it must be followed by a notifyDataSetChanged call.
 */
package cn.dratarex.zzh.mycourse.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class MyCourseTitlePagerAdapter extends FragmentPagerAdapter {
    final MyCourseTabFragmentTitle title;

    MyCourseTitlePagerAdapter(MyCourseTabFragmentTitle title, FragmentManager fm) {
        super(fm);
        this.title = title;
    }

    @Override
    public int getCount() {
        return title.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return title.fragments.get(position);
    }
}
