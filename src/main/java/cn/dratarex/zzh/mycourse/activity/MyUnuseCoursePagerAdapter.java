/*
 * Serves the activity's tabFragments list to a FragmentPagerAdapter. Position n shows
 * tabFragments.get(n), and the count follows the list at call time.
 */
package cn.dratarex.zzh.mycourse.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class MyUnuseCoursePagerAdapter extends FragmentPagerAdapter {
    final MyUnuseCourseActivity activity;

    MyUnuseCoursePagerAdapter(MyUnuseCourseActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.tabFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.tabFragments.get(position);
    }
}
