/*
 * Makes the cursor visible in the TrainAddCourseActivity search box when the attached view is
 * clicked; it never hides the cursor.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.view.View;

/**
 * Shows cursor on search input.
 */
class TrainSearchClickListener implements View.OnClickListener {

    private final TrainAddCourseActivity activity;

    TrainSearchClickListener(TrainAddCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.searchEdit.setCursorVisible(true);
    }
}
