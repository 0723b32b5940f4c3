package cn.dratarex.zzh.studyplan.fragment;

import android.view.View;

import cn.dratarex.zzh.studyplan.activity.TrainAddCourseActivity;

/**
 * Clears only the learning-time filter and leaves the price fields in courseQuery unchanged.
 * Reloads from page 1 with the current search text.
 */
class ResetLearnTimeClickListener implements View.OnClickListener {
    final ZyFragment fragment;

    ResetLearnTimeClickListener(ZyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // learnTimeSelectedOption is cleared before learnTimeAllBtn is checked.
        this.fragment.learnTimeSelectedOption = 0;
        this.fragment.learnTimeAllBtn.setChecked(true);
        this.fragment.pendingLearnTimeMin = 0;
        this.fragment.pendingLearnTimeMax = 0;
        this.fragment.courseQuery.learnTimeBegin = 0;
        this.fragment.courseQuery.learnTimeEnd = 0;
        this.fragment.courseQuery.search = ((TrainAddCourseActivity) this.fragment.getActivity()).getSearchText();
        this.fragment.pageNum = 1;
        this.fragment.presenter.addCourse(this.fragment.pageNum, this.fragment.courseQuery);
    }
}
