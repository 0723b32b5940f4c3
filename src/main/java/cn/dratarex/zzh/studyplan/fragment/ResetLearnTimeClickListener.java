package cn.dratarex.zzh.studyplan.fragment;

import android.view.View;

import cn.dratarex.zzh.studyplan.activity.TrainAddCourseActivity;

/**
 * Clears only the learning-time filter and leaves the price fields in addCourseQuery unchanged.
 * Reloads from page 1 with the current search text.
 */
class ResetLearnTimeClickListener implements View.OnClickListener {
    final ZyFragment fragment;

    ResetLearnTimeClickListener(ZyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // selectLastLearnTime is cleared before rbLearnTimeAll is checked.
        this.fragment.selectLastLearnTime = 0;
        this.fragment.rbLearnTimeAll.setChecked(true);
        this.fragment.learnTimeMin = 0;
        this.fragment.learnTimeMax = 0;
        this.fragment.addCourseQuery.learnTimeBegin = 0;
        this.fragment.addCourseQuery.learnTimeEnd = 0;
        this.fragment.addCourseQuery.search = ((TrainAddCourseActivity) this.fragment.getActivity()).getSearchText();
        this.fragment.page = 1;
        this.fragment.presenter.getCourseList(this.fragment.page, this.fragment.addCourseQuery);
    }
}
