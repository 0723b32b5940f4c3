/*
 * Invalidates the slider on every animation frame without reading the animated value, so each
 * frame triggers a redraw.
 */
package cn.dratarex.zzh.view;

import android.animation.ValueAnimator;

class SliderInvalidateListener implements ValueAnimator.AnimatorUpdateListener {

    final MyTwoRangeSlider slider;

    SliderInvalidateListener(MyTwoRangeSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        slider.invalidate();
    }

}
