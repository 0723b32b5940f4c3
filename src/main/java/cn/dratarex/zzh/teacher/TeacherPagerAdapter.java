/*
 * Serves TeacherListActivity's fragments list to the pager by index, reading the list at call time
 * so a list replaced by setupPages is picked up. getItemPosition returns POSITION_NONE for every
 * page, so on a data change the pager discards its existing pages and asks for them again.
 */
package cn.dratarex.zzh.teacher;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

class TeacherPagerAdapter extends FragmentStatePagerAdapter {
    final TeacherListActivity activity;

    TeacherPagerAdapter(TeacherListActivity teacherListActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        activity = teacherListActivity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int index) {
        return activity.fragments.get(index);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
