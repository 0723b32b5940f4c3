package cn.dratarex.zzh.studyplan.fragment;

import android.view.View;

import cn.dratarex.zzh.studyplan.activity.TrainAddCourseActivity;

/**
 * Commits the pending price range, saves it so PriceCheckListener can restore it, closes the popup
 * and reloads page 1.
 */
class ConfirmPriceClickListener implements View.OnClickListener {
    final ZyFragment fragment;

    ConfirmPriceClickListener(ZyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.priceMinSave = this.fragment.priceMin;
        this.fragment.priceMax_Save = this.fragment.priceMax;
        // A 0 to 0 range counts as "all", so option 0 becomes the remembered choice.
        if (this.fragment.priceMinSave == 0 && this.fragment.priceMax_Save == 0) {
            this.fragment.currentSelectedId = 0;
        }
        // PriceCheckListener compares against this value to decide whether to restore priceMinSave
        // and priceMax_Save.
        this.fragment.selectLastIndex = this.fragment.currentSelectedId;
        this.fragment.addCourseQuery.priceBegin = this.fragment.priceMinSave == 0 ? 0 : this.fragment.priceMinSave;
        this.fragment.addCourseQuery.priceEnd = this.fragment.priceMax_Save == 0 ? 0 : this.fragment.priceMax_Save;
        this.fragment.priceFilterPopup.dismiss();
        this.fragment.addCourseQuery.search = ((TrainAddCourseActivity) this.fragment.getActivity()).getSearchText();
        this.fragment.page = 1;
        this.fragment.presenter.getCourseList(this.fragment.page, this.fragment.addCourseQuery);
    }
}
