/*
 * Applies the price filter when its confirm button is pressed: it commits the pending price
 * bounds, copies them into trainAddCourseModel, closes priceDialog and reloads with the activity's
 * current search text.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.view.View;

import cn.dratarex.zzh.studyplan.activity.TrainAddCourseActivity;

class PriceConfirmListener implements View.OnClickListener {
    final GxFragment fragment;

    PriceConfirmListener(GxFragment m) {
        this.fragment = m;
    }

    @Override
    public void onClick(View view) {
        fragment.priceSeekBarMin = fragment.priceMinValue;
        fragment.priceSeekBarMax = fragment.priceMaxValue;

        // A 0-0 range counts as no filter, so priceCheckedType falls back to 0 before it becomes
        // the selected index; pageNum is reset to 1 below so results restart at the first page.
        if (fragment.priceSeekBarMin == 0 && fragment.priceSeekBarMax == 0) {
            fragment.priceCheckedType = 0;
        }
        fragment.priceSelectedIndex = fragment.priceCheckedType;
        fragment.trainAddCourseModel.priceBegin = fragment.priceSeekBarMin == 0 ? 0 : fragment.priceSeekBarMin;
        fragment.trainAddCourseModel.priceEnd = fragment.priceSeekBarMax == 0 ? 0 : fragment.priceSeekBarMax;
        fragment.priceDialog.dismiss();
        fragment.trainAddCourseModel.search = ((TrainAddCourseActivity) fragment.getActivity()).getSearchText();
        fragment.pageNum = 1;
        fragment.presenter.addCourse(fragment.pageNum, fragment.trainAddCourseModel);
    }
}
