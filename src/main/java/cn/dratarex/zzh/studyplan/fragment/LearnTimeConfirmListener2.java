/*
 * Commits the learn-time range staged in a ZyFragment popup. It copies the pending min, max and
 * option into the committed fields and the course query, closes the popup, then reruns the course
 * search from page one with the activity's current search text.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.view.View;

import cn.dratarex.zzh.studyplan.activity.TrainAddCourseActivity;

class LearnTimeConfirmListener2 implements View.OnClickListener {
    final ZyFragment fragment;

    LearnTimeConfirmListener2(ZyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.learnTimePopupMin = fragment.pendingLearnTimeMin;
        fragment.learnTimePopupMax = fragment.pendingLearnTimeMax;

        // A 0–0 range selects nothing, so the option index is forced back to 0 to match it.
        if (fragment.learnTimePopupMin == 0 && fragment.learnTimePopupMax == 0) {
            fragment.pendingLearnTimeOption = 0;
        }

        fragment.learnTimeSelectedOption = fragment.pendingLearnTimeOption;
        fragment.courseQuery.learnTimeBegin = fragment.learnTimePopupMin == 0 ? 0 : fragment.learnTimePopupMin;
        fragment.courseQuery.learnTimeEnd = fragment.learnTimePopupMax == 0 ? 0 : fragment.learnTimePopupMax;
        fragment.learnTimePopup.dismiss();
        fragment.courseQuery.search = ((TrainAddCourseActivity)fragment.getActivity()).getSearchText();
        // The filter changed, so results restart at the first page.
        fragment.pageNum = 1;
        fragment.presenter.addCourse(fragment.pageNum, fragment.courseQuery);
    }
}
