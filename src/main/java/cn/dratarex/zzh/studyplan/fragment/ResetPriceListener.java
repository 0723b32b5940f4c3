/*
 * Clears the price filter: it sets the selected index back to 0, checks the all radio, zeroes both
 * the pending bounds and the request bounds, and reloads page 1 with the activity's current search
 * text.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.view.View;

import cn.dratarex.zzh.studyplan.activity.TrainAddCourseActivity;

class ResetPriceListener implements View.OnClickListener {
    final GxFragment fragment;

    ResetPriceListener(GxFragment m) {
        this.fragment = m;
    }

    @Override
    public void onClick(View view) {
        fragment.priceSelectedIndex = 0;
        fragment.priceAllRadio.setChecked(true);
        fragment.priceMinValue = 0;
        fragment.priceMaxValue = 0;
        fragment.trainAddCourseModel.priceBegin = 0;
        fragment.trainAddCourseModel.priceEnd = 0;
        fragment.trainAddCourseModel.search = ((TrainAddCourseActivity) fragment.getActivity()).getSearchText();
        fragment.pageNum = 1;
        fragment.presenter.addCourse(fragment.pageNum, fragment.trainAddCourseModel);
    }
}
