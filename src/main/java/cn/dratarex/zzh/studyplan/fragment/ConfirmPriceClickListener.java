/*
 * Commits the price range being edited in the price popup into the course query and reloads the
 * first page. It copies priceMinValue and priceMaxValue, which a preset button or the seek bar
 * wrote, into pricePopupMin and pricePopupMax and then into courseQuery. It then closes the popup
 * and calls presenter.addCourse with the activity's current search text.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.view.View;

import cn.dratarex.zzh.studyplan.activity.TrainAddCourseActivity;

class ConfirmPriceClickListener implements View.OnClickListener {
    final ZyFragment fragment;

    ConfirmPriceClickListener(ZyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.pricePopupMin = this.fragment.priceMinValue;
        this.fragment.pricePopupMax = this.fragment.priceMaxValue;
        // A committed range of 0 to 0 is stored as option 0, the "all" choice, whatever preset was
        // pending.
        if (this.fragment.pricePopupMin == 0 && this.fragment.pricePopupMax == 0) {
            this.fragment.pricePopupOptionSaved = 0;
        }
        // PriceCheckListener compares against this value to decide whether to restore pricePopupMin
        // and pricePopupMax.
        this.fragment.priceSelectedOption = this.fragment.pricePopupOptionSaved;
        this.fragment.courseQuery.priceBegin = this.fragment.pricePopupMin == 0 ? 0 : this.fragment.pricePopupMin;
        this.fragment.courseQuery.priceEnd = this.fragment.pricePopupMax == 0 ? 0 : this.fragment.pricePopupMax;
        this.fragment.pricePopup.dismiss();
        this.fragment.courseQuery.search = ((TrainAddCourseActivity) this.fragment.getActivity()).getSearchText();
        this.fragment.pageNum = 1;
        this.fragment.presenter.addCourse(this.fragment.pageNum, this.fragment.courseQuery);
    }
}
