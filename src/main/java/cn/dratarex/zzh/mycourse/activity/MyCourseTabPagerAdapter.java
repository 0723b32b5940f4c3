/*
 * Serves the activity's fragments list to a FragmentPagerAdapter. Page count and the page at each
 * position come straight from that list at call time, so changes to the list must be followed by a
 * notifyDataSetChanged call.
 */
package cn.dratarex.zzh.mycourse.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class MyCourseTabPagerAdapter extends FragmentPagerAdapter {
    final MyCourseTabActivity activity;

    MyCourseTabPagerAdapter(MyCourseTabActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }
}
