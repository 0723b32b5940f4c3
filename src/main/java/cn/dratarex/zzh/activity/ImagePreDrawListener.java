/*
 * Works out where the enter animation of ImageActivity's photo view starts, just before the view's
 * first draw, when its screen position and size are known. It writes the starting translation and
 * scale into the activity's fields and then starts the animation.
 */
package cn.dratarex.zzh.activity;

import android.view.ViewTreeObserver;

//计算进入动画的起始位移与缩放
class ImagePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ImageActivity activity;

    ImagePreDrawListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public boolean onPreDraw() {
        // The listener removes itself first so it runs only once. Left attached, it would restart
        // the animation on every draw pass.
        this.activity.photoView.getViewTreeObserver().removeOnPreDrawListener(this);
        int[] location = new int[2];
        this.activity.photoView.getLocationOnScreen(location);
        // This is the offset from the view's real spot back to the source image's spot. For
        // example, imageLeft 40 with the view at x 0 gives startTranslationX 40.
        activity.startTranslationX = activity.imageLeft - location[0];
        activity.startTranslationY = activity.imageTop - location[1];
        // The scale is the source size divided by the view size. For example, a 270-pixel-wide
        // source in a 1080-pixel-wide view gives 0.25.
        activity.startScaleX = (float) activity.imageWidth / this.activity.photoView.getWidth();
        activity.startScaleY = (float) activity.imageHeight / this.activity.photoView.getHeight();
        this.activity.playEnterAnimation();
        return true;
    }
}
