/*
 * Clears the class-hour filter. It checks the all radio, zeroes the pending bounds and the
 * confirmed index, empties both classHour params, and reloads page 1 with the parent's current
 * search text.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.view.View;

class ClassHourResetListener implements View.OnClickListener {
    private final JPKChildFragment fragment;

    ClassHourResetListener(JPKChildFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        fragment.hourSelectIndex = 0; fragment.hourAllRadio.setChecked(true);
        fragment.lastSelectedId = 0; fragment.classCount = 0;
        fragment.searchParams.classHour = ""; fragment.searchParams.classHour1 = "";
        fragment.pageNo = 1;
        fragment.searchParams.name = ((JPKTabFragment) fragment.getParentFragment()).getSearchText();
        fragment.presenter.loadCourseList(fragment.searchParams.courseType, fragment.pageNo, 20, fragment.searchParams);
    }
}
