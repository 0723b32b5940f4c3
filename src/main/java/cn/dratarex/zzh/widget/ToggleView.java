package cn.dratarex.zzh.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关。点击时把"打开/关闭"的请求交给 ToggleListener；没有设置监听时自行切换（ToggleViewListener）。
 * 状态：1 关闭，4 打开。
 */
public class ToggleView extends View implements View.OnClickListener {
    private static final int STATE_OFF = 1;
    private static final int STATE_ON = 4;
    private int state = STATE_OFF;
    private float thumbPosition;
    private ToggleListener listener = new ToggleViewListener(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ToggleView(Context context) {
        this(context, null);
    }

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setOnStateChangedListener(ToggleListener listener) {
        this.listener = listener == null ? new ToggleViewListener(this) : listener;
    }

    public boolean isOpened() {
        return state == STATE_ON;
    }

    public void setOpened(boolean opened) {
        updateState(opened ? STATE_ON : STATE_OFF);
    }

    /**
     * 切换到给定状态（1 关闭，4 打开），滑块动画过去。
     */
    public void updateState(int newState) {
        state = newState;
        float target = newState == STATE_ON ? 1f : 0f;
        ValueAnimator animator = ValueAnimator.ofFloat(thumbPosition, target);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            thumbPosition = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public void onClick(View v) {
        if (state == STATE_ON) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec), resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2f;
        int off = 0xFFDDDDDD, on = 0xFFFF4936;
        int color = thumbPosition >= 0.5f ? on : off;
        paint.setColor(color);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(0xFFFFFFFF);
        float cx = r + (w - 2 * r) * thumbPosition;
        canvas.drawCircle(cx, r, r - 2 * getResources().getDisplayMetrics().density, paint);
    }

    public interface ToggleListener {
        void toggleToOff(View view);

        void toggleToOn(View view);
    }
}
