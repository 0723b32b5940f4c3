/*
 * Animator listener that sets its target view to GONE once an animation ends; the activity
 * reference it holds is not read by this code.
 */
package cn.dratarex.zzh.teacher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    final TeacherListActivity activity;
    final View targetView;

    HideOnAnimationEndListener(TeacherListActivity activity, View targetView) {
        this.activity = activity;
        this.targetView = targetView;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        targetView.setVisibility(View.GONE);
    }
}
