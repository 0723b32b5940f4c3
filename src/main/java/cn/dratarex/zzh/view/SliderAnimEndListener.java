/*
 * On animation end, strips every listener from the held ObjectAnimator, this one included, then
 * runs the adapter's default end handling, so the animator can start again without old callbacks.
 */
package cn.dratarex.zzh.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

class SliderAnimEndListener extends AnimatorListenerAdapter {

    final MyTwoRangeSlider slider;
    final ObjectAnimator animator;

    SliderAnimEndListener(MyTwoRangeSlider slider, ObjectAnimator animator) {
        this.slider = slider;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animator.removeAllListeners();
        super.onAnimationEnd(animation);
    }
}
