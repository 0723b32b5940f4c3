/*
 * Clears the price filter. It re-checks the all radio, zeroes moneyIndex and both bounds, empties
 * money and money1, and reloads page 1 with the parent's search text.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.view.View;

class PriceResetListener implements View.OnClickListener {
    private final JPKChildFragment fragment;

    PriceResetListener(JPKChildFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        fragment.moneyIndex = 0; fragment.moneyAllRadio.setChecked(true);
        fragment.rangeMin = 0; fragment.rangeMax = 0;
        fragment.searchParams.money = ""; fragment.searchParams.money1 = "";
        fragment.pageNo = 1;
        fragment.searchParams.name = ((JPKTabFragment) fragment.getParentFragment()).getSearchText();
        fragment.presenter.loadCourseList(fragment.searchParams.courseType, fragment.pageNo, 20, fragment.searchParams);
    }
}
