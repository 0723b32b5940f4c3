/*
 * Click callback for the circle page indicator on the teacher detail screen: tapping a circle
 * moves the activity's ViewPager to the page at that circle's index.
 */
package cn.dratarex.zzh.teacher.activity;

import cn.dratarex.zzh.home.ScaleCircleNavigator;

class TeacherDetailNavigatorListener implements ScaleCircleNavigator.CircleClickListener {
    final TeacherDetailActivity activity;

    TeacherDetailNavigatorListener(TeacherDetailActivity teacherDetailActivity) {
        this.activity = teacherDetailActivity;
    }

    @Override
    public void onCircleClick(int position) {
        activity.binding.viewPager.setCurrentItem(position);
    }
}
