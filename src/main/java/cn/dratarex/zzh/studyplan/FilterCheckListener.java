/*
 * Reacts to taps on the expired-plan filter checkbox by copying its checked state into
 * hideExpired, clearing allPlans and requesting a fresh list with the current keyword, so
 * showPlanList rebuilds the rows.
 */
package cn.dratarex.zzh.studyplan;

import android.view.View;

class FilterCheckListener implements View.OnClickListener {
    final StudyPlanActivity activity;

    FilterCheckListener(StudyPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.binding.cbFilter.isChecked()) {
            activity.hideExpired = true;
        } else {
            activity.hideExpired = false;
        }
        activity.isLoadMore = false;
        activity.allPlans.clear();
        activity.presenter.loadPlanList(activity.isLoadMore, activity.keyword);
    }
}
