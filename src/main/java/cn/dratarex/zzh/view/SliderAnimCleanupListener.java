/*
 * When the animation ends, removes every listener from the held ObjectAnimator, this one included,
 * so a later start of that animator fires none of the old callbacks.
 */
package cn.dratarex.zzh.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

class SliderAnimCleanupListener extends AnimatorListenerAdapter {

    final MyTwoRangeSlider slider;
    final ObjectAnimator animator;

    SliderAnimCleanupListener(MyTwoRangeSlider slider, ObjectAnimator animator) {
        this.slider = slider;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animator.removeAllListeners();
    }
}
