/*
 * Clears only the price filter, leaving the learning-time fields of courseQuery as they are, and
 * reloads page 1 with the current search text.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.view.View;

import cn.dratarex.zzh.studyplan.activity.TrainAddCourseActivity;

class ResetPriceClickListener implements View.OnClickListener {
    final ZyFragment fragment;

    ResetPriceClickListener(ZyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // priceSelectedOption is cleared before priceAllBtn is checked.
        this.fragment.priceSelectedOption = 0;
        this.fragment.priceAllBtn.setChecked(true);
        // The pending range is zeroed after the button is checked, so it ends at 0 to 0 whatever a
        // check-change callback wrote meanwhile.
        this.fragment.priceMinValue = 0;
        this.fragment.priceMaxValue = 0;
        this.fragment.courseQuery.priceBegin = 0;
        this.fragment.courseQuery.priceEnd = 0;
        this.fragment.pageNum = 1;
        this.fragment.courseQuery.search = ((TrainAddCourseActivity) this.fragment.getActivity()).getSearchText();
        this.fragment.presenter.addCourse(this.fragment.pageNum, this.fragment.courseQuery);
    }
}
