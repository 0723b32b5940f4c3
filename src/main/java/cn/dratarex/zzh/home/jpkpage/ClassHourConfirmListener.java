/*
 * Commits the class-hour range chosen in the popup. It copies the pending bounds (lastSelectedId
 * as lower, classCount as upper) into the confirmed progress fields and writes them to
 * searchParams. It then closes the popup and reloads page 1 with the parent's search text.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.view.View;

class ClassHourConfirmListener implements View.OnClickListener {
    private final JPKChildFragment fragment;

    ClassHourConfirmListener(JPKChildFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        fragment.hourProgressLeft = fragment.lastSelectedId;
        fragment.hourProgressRight = fragment.classCount;
        // With both bounds at 0 the confirmed preset index falls back to 0, the "all" choice.
        if (fragment.hourProgressLeft == 0 && fragment.hourProgressRight == 0) {
            fragment.hourDefault = 0;
        }
        fragment.hourSelectIndex = fragment.hourDefault;
        // A zero bound is sent as an empty string, so lower 0 and upper 5 give classHour "" and
        // classHour1 "5".
        fragment.searchParams.classHour = fragment.hourProgressLeft == 0 ? "" : fragment.hourProgressLeft + "";
        fragment.searchParams.classHour1 = fragment.hourProgressRight == 0 ? "" : fragment.hourProgressRight + "";
        fragment.hourPopup.dismiss();
        fragment.pageNo = 1;
        fragment.searchParams.name = ((JPKTabFragment) fragment.getParentFragment()).getSearchText();
        fragment.presenter.loadCourseList(fragment.searchParams.courseType, fragment.pageNo, 20, fragment.searchParams);
    }
}
