/*
 * Base for animated loading drawables: a subclass builds its ValueAnimators in createAnimators and
 * paints each frame in drawIndicator with one shared white, filled, anti-aliased Paint. While
 * building its animators, a subclass registers an update listener for each one with
 * putAnimatorListener. start() builds the list once, attaches those listeners and starts every
 * animator. stop() removes the listeners and ends the animators. The latest bounds are kept as
 * their own Rect, so subclasses size their drawing through getWidth and getHeight. Whether the
 * drawable counts as started or running is judged from the first animator alone.
 */
package cn.dratarex.zzh.common.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BaseIndicator extends Drawable implements Animatable {

    /**
     * Built by the first start() and reused for every later start; null before that.
     */
    private ArrayList<ValueAnimator> animators;
    /**
     * Listeners live in this map rather than only on the animators because stopAnimators strips
     * all update listeners and startAnimators reattaches them from here.
     */
    private HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> listeners = new HashMap<>();
    private int alpha = 255;
    /**
     * Static fields initialize before instance fields, so this begins as the shared empty Rect and
     * width and height read 0 until bounds are set.
     */
    protected Rect bounds = EMPTY_BOUNDS;
    private static final Rect EMPTY_BOUNDS = new Rect();
    private Paint paint;

    @Override
    public void draw(Canvas canvas) {
        drawIndicator(canvas, paint);
    }

    public abstract void drawIndicator(Canvas canvas, Paint paint);

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public abstract ArrayList<ValueAnimator> createAnimators();

    /**
     * Listeners are attached only in startAnimators, so one registered after start takes effect on
     * the next start after a stop; registering again for the same animator replaces the earlier
     * one.
     */
    public void putAnimatorListener(ValueAnimator valueAnimator, ValueAnimator.AnimatorUpdateListener updateListener){
        listeners.put(valueAnimator, updateListener);
    }

    public BaseIndicator() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }



    /**
     * Set on the first start and never cleared, which keeps createAnimators from running again
     * after stop().
     */
    private boolean started;

    private void ensureAnimators() {
        if (!started) {
            animators = createAnimators();
            started = true;
        }
    }

    /**
     * Whether the first animator has already been started
     */
    private boolean isAnimatorStarted() {
        // Only the first animator is checked; an empty list counts as not started.
        for (ValueAnimator animator : animators) {
            return animator.isStarted();
        }
        return false;
    }

    /**
     * Start the animation
     */
    private void startAnimators() {
        for (int i = 0; i < animators.size(); i++) {
            ValueAnimator animator = animators.get(i);
            ValueAnimator.AnimatorUpdateListener updateListener = listeners.get(animator);
            if (updateListener != null) {
                animator.addUpdateListener(updateListener);
            }
            animator.start();
        }
    }

    /**
     * Stop animation
     */
    private void stopAnimators() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                if (animator != null && animator.isStarted()) {
                    // Listeners are removed before end(), so the jump to the final value never
                    // reaches them and the drawing keeps its last frame; animators that never
                    // started are skipped.
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }

    @Override
    public boolean isRunning() {
        // Null until the first start; as in isAnimatorStarted, the first animator alone decides.
        if (animators == null) {
            return false;
        }
        for (ValueAnimator animator : animators) {
            return animator.isRunning();
        }
        return false;
    }

    @Override
    public void start() {
        ensureAnimators();

        // Covers a createAnimators that returns null.
        if (animators == null) {
            return;
        }

        // A repeated start while the first animator is still started does nothing, so listeners
        // are not added a second time.
        if (isAnimatorStarted()) {
            return;
        }

        startAnimators();
        invalidateSelf();
    }

    @Override
    public void stop() {
        stopAnimators();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    public void updateBounds(Rect bounds) {
        setIndicatorBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public void setIndicatorBounds(int left, int top, int right, int bottom) {
        // A new Rect is made each time, so the shared empty Rect is never changed.
        bounds = new Rect(left, top, right, bottom);
    }

    public int getHeight(){
        return bounds.height();
    }

    public int getWidth() {
        return bounds.width();
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void invalidate(){
        invalidateSelf();
    }
}
