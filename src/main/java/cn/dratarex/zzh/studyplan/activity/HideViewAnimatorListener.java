/*
 * Sets the given view to GONE when the animation it listens to ends, so the view disappears after
 * it finishes animating.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides view after animation end.
 */
class HideViewAnimatorListener extends AnimatorListenerAdapter {

    private final TrainAddCourseActivity activity;
    private final View view;

    HideViewAnimatorListener(TrainAddCourseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE rather than INVISIBLE also removes the view from layout, so it no longer takes
        // space.
        view.setVisibility(View.GONE);
    }
}
