/*
 * Makes the TrainAddCourseActivity search box focusable on any touch of the view this listener is
 * attached to.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Requests focus for course search input.
 */
class TrainAddCourseTouchListener implements View.OnTouchListener {

    private final TrainAddCourseActivity activity;

    TrainAddCourseTouchListener(TrainAddCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.binding.searchEdit.setFocusable(true);
        activity.binding.searchEdit.setFocusableInTouchMode(true);
        // Returning false leaves the touch unconsumed, so the view's own touch handling still runs
        // after focus is enabled.
        return false;
    }
}
