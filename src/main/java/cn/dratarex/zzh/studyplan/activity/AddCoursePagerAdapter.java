/*
 * Feeds AddCourseActivity's tabFragments list to a view pager. It reads the list on every call, so
 * the page count and pages follow whatever the list holds at that time.
 */
package cn.dratarex.zzh.studyplan.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class AddCoursePagerAdapter extends FragmentPagerAdapter {

    private final AddCourseActivity activity;

    AddCoursePagerAdapter(AddCourseActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.tabFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // position is expected to be below getCount(), which is the same list's size.
        return activity.tabFragments.get(position);
    }
}
