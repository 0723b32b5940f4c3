/*
 * Feeds each animated value into the scroll view's setZoom. The cast needs a float-valued
 * ValueAnimator, or a ClassCastException follows.
 */
package cn.dratarex.zzh.widget;

import android.animation.ValueAnimator;

class ZoomAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final ZoomInScrollView scrollView;

    ZoomAnimatorListener(ZoomInScrollView zoomInScrollView) {
        this.scrollView = zoomInScrollView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        scrollView.setZoom((Float) valueAnimator.getAnimatedValue());
    }
}
