/*
 * Applies the price range picked in the money popup to the fragment's search parameters, closes
 * the popup and reloads the course list from page one.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.view.View;

class CourseConfirmClickListener implements View.OnClickListener {
    final JPKChildFragment fragment;

    CourseConfirmClickListener(final JPKChildFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(final View view) {
        this.fragment.moneyProgressLeft = this.fragment.seekMoneyLeft;
        this.fragment.moneyProgressRight = this.fragment.seekMoneyRight;
        // When both ends are 0, the choice index is set to 0 before it is copied into moneyIndex.
        if (this.fragment.moneyProgressLeft == 0 && this.fragment.moneyProgressRight == 0) {
            this.fragment.moneyChoice = 0;
        }
        this.fragment.moneyIndex = this.fragment.moneyChoice;
        // A bound of 0 is sent as an empty string, so a range of 0-300 gives money "" and money1
        // "300".
        this.fragment.searchParams.money = ((this.fragment.moneyProgressLeft == 0) ? "" : (this.fragment.moneyProgressLeft + ""));
        this.fragment.searchParams.money1 = ((this.fragment.moneyProgressRight == 0) ? "" : (this.fragment.moneyProgressRight + ""));
        this.fragment.moneyPopup.dismiss();
        // Paging restarts at 1, and the search text comes from the parent fragment, which must be
        // a JPKTabFragment or the cast fails.
        this.fragment.pageNo = 1;
        this.fragment.searchParams.name = ((JPKTabFragment)this.fragment.getParentFragment()).getSearchText();
        this.fragment.presenter.loadCourseList(this.fragment.searchParams.courseType, this.fragment.pageNo, 20, this.fragment.searchParams);
    }
}
