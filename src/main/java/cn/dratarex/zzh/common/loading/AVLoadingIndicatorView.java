package cn.dratarex.zzh.common.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading animation view drawing a {@link BaseIndicator} (three scaling dots by default). show()
 * and hide() avoid flicker: it appears only after a short delay and, once visible, stays for a
 * minimum time.
 */
public class AVLoadingIndicatorView extends View {
    private static final int MIN_SHOW_TIME = 500;
    private static final int MIN_DELAY = 500;

    /**
     * Time it became visible (-1 when hidden), a hide is posted, a show is posted, dismissed.
     */
    long b = -1;
    boolean c;
    boolean d;
    boolean e;

    private final Runnable delayedHide = new HideIndicatorTask(this);
    private final Runnable delayedShow = new ShowIndicatorTask(this);
    private BaseIndicator indicator;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndicator(new ScaleDotsIndicator());
    }

    public void setIndicator(BaseIndicator indicator) {
        if (this.indicator != null) {
            this.indicator.setCallback(null);
            unscheduleDrawable(this.indicator);
        }
        this.indicator = indicator;
        indicator.setColor(0xFFFF4936);
        indicator.setCallback(this);
        postInvalidate();
    }

    public void show() {
        b = -1;
        e = false;
        removeCallbacks(delayedHide);
        c = false;
        if (!d) {
            postDelayed(delayedShow, MIN_DELAY);
            d = true;
        }
    }

    public void hide() {
        e = true;
        removeCallbacks(delayedShow);
        d = false;
        long shown = System.currentTimeMillis() - b;
        if (shown >= MIN_SHOW_TIME || b == -1) {
            setVisibility(View.GONE);
        } else if (!c) {
            postDelayed(delayedHide, MIN_SHOW_TIME - shown);
            c = true;
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        indicator.setBounds(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        indicator.draw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        indicator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        indicator.stop();
        removeCallbacks(delayedHide);
        removeCallbacks(delayedShow);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            indicator.start();
        } else {
            indicator.stop();
        }
    }
}
