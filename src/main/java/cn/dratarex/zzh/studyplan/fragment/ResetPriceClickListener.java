package cn.dratarex.zzh.studyplan.fragment;

import android.view.View;

import cn.dratarex.zzh.studyplan.activity.TrainAddCourseActivity;

/**
 * Clears the price filter back to "all" and reloads from page 1 with the activity's current search
 * text.
 */
class ResetPriceClickListener implements View.OnClickListener {
    final ZyFragment fragment;

    ResetPriceClickListener(ZyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // selectLastIndex is cleared before rbAllPrice is checked.
        this.fragment.selectLastIndex = 0;
        this.fragment.rbAllPrice.setChecked(true);
        this.fragment.priceMin = 0;
        this.fragment.priceMax = 0;
        this.fragment.addCourseQuery.priceBegin = 0;
        this.fragment.addCourseQuery.priceEnd = 0;
        this.fragment.page = 1;
        this.fragment.addCourseQuery.search = ((TrainAddCourseActivity) this.fragment.getActivity()).getSearchText();
        this.fragment.presenter.getCourseList(this.fragment.page, this.fragment.addCourseQuery);
    }
}
