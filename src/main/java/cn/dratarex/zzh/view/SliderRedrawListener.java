/*
 * Requests a slider redraw on each animation frame, ignoring the frame's animated value.
 */
package cn.dratarex.zzh.view;

class SliderRedrawListener implements android.animation.ValueAnimator.AnimatorUpdateListener {

    final MyTwoRangeSlider slider;

    SliderRedrawListener(MyTwoRangeSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onAnimationUpdate(android.animation.ValueAnimator animation) {
        slider.invalidate();
    }

}
