/*
 * Feeds one dot's animated scale into ScaleDotsIndicator: each update stores the current Float in
 * the owner's scales slot for its index, then asks the drawable to redraw.
 */
package cn.dratarex.zzh.common.loading;

import android.animation.ValueAnimator;

class ScaleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ScaleDotsIndicator owner;
    final int index;

    ScaleAnimatorUpdateListener(ScaleDotsIndicator owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        owner.scales[index] = (Float) valueAnimator.getAnimatedValue();
        owner.invalidate();
    }
}
