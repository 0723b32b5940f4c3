/*
 * Keeps TeacherListActivity's current industry in step with the pager. When a page is selected it
 * stores the position and that industry's id, then reloads that page's teacher list. The scroll
 * callbacks do nothing.
 */
package cn.dratarex.zzh.teacher;

import androidx.viewpager.widget.ViewPager;

class IndustryPageChangeListener implements ViewPager.OnPageChangeListener {
    final TeacherListActivity activity;

    IndustryPageChangeListener(TeacherListActivity teacherListActivity) {
        activity = teacherListActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.industryPosition = position;
        // Relies on industries and fragments sharing indexes, which setupPages guarantees by
        // building one fragment per industry.
        activity.industryId = activity.industries.get(position).getId();
        if (activity.fragments != null) {
            activity.fragments.get(activity.industryPosition).reloadTeachers(activity.industryId);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
