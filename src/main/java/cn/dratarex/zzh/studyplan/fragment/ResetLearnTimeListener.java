/*
 * Clears the learn-time filter: it sets the selected index back to 0, checks the all radio, zeroes
 * both the pending bounds and the request bounds, and reloads page 1 with the activity's current
 * search text.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.view.View;

import cn.dratarex.zzh.studyplan.activity.TrainAddCourseActivity;

class ResetLearnTimeListener implements View.OnClickListener {
    final GxFragment fragment;

    ResetLearnTimeListener(GxFragment m) {
        this.fragment = m;
    }

    @Override
    public void onClick(View view) {
        fragment.learnTimeSelectedIndex = 0;
        fragment.learnTimeAllRadio.setChecked(true);
        fragment.learnTimeMinValue = 0;
        fragment.learnTimeMaxValue = 0;
        fragment.trainAddCourseModel.learnTimeBegin = 0;
        fragment.trainAddCourseModel.learnTimeEnd = 0;
        fragment.trainAddCourseModel.search = ((TrainAddCourseActivity) fragment.getActivity()).getSearchText();
        fragment.pageNum = 1;
        fragment.presenter.addCourse(fragment.pageNum, fragment.trainAddCourseModel);
    }
}
