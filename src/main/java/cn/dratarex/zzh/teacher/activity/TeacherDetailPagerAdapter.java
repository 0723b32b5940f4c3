/*
 * ViewPager adapter that serves fragments from a list handed in by the teacher detail activity,
 * one page per list entry and in list order.
 */
package cn.dratarex.zzh.teacher.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

class TeacherDetailPagerAdapter extends FragmentPagerAdapter {

    /**
     * Raw list, so each element must be a Fragment or the cast in getItem throws
     * ClassCastException.
     */
    final List fragments;
    final TeacherDetailActivity activity;

    TeacherDetailPagerAdapter(TeacherDetailActivity teacherDetailActivity, FragmentManager fm, List fragment) {
        super(fm);
        this.activity = teacherDetailActivity;
        this.fragments = fragment;
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so changes to the list only show after the pager
        // is told its data changed.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }
}
