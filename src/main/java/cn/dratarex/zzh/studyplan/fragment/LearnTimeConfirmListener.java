/*
 * Applies the learn-time filter when its confirm button is pressed: it commits the pending min and
 * max from GxFragment, copies them into trainAddCourseModel, closes the popup and reloads with the
 * activity's current search text.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.view.View;

import cn.dratarex.zzh.studyplan.activity.TrainAddCourseActivity;

class LearnTimeConfirmListener implements View.OnClickListener {
    final GxFragment fragment;

    LearnTimeConfirmListener(GxFragment m) {
        this.fragment = m;
    }

    @Override
    public void onClick(View view) {
        fragment.learnTimeSeekBarMin = fragment.learnTimeMinValue;
        fragment.learnTimeSeekBarMax = fragment.learnTimeMaxValue;

        // A 0-0 range counts as no filter, so the checked type falls back to 0 before it is stored
        // as the selected index.
        if (fragment.learnTimeSeekBarMin == 0 && fragment.learnTimeSeekBarMax == 0) {
            fragment.learnTimeCheckedType = 0;
        }
        fragment.learnTimeSelectedIndex = fragment.learnTimeCheckedType;
        fragment.trainAddCourseModel.learnTimeBegin = fragment.learnTimeSeekBarMin == 0 ? 0 : fragment.learnTimeSeekBarMin;
        fragment.trainAddCourseModel.learnTimeEnd = fragment.learnTimeSeekBarMax == 0 ? 0 : fragment.learnTimeSeekBarMax;
        fragment.learnTimePopup.dismiss();
        fragment.trainAddCourseModel.search = ((TrainAddCourseActivity) fragment.getActivity()).getSearchText();
        // pageNum returns to 1 so that results for the new filter start from the first page.
        fragment.pageNum = 1;
        fragment.presenter.addCourse(fragment.pageNum, fragment.trainAddCourseModel);
    }
}
