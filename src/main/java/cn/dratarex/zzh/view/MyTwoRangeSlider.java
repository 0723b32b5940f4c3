package cn.dratarex.zzh.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 双滑块范围条（只展示）：setRange 以动画方式把两个滑块移动到新位置。
 */
public class MyTwoRangeSlider extends View {
    private float leftPercent = 0f;
    private float rightPercent = 1f;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public MyTwoRangeSlider(Context context) {
        this(context, null);
    }

    public MyTwoRangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 8 * context.getResources().getDisplayMetrics().density;
        linePaint.setColor(0xFFE5E5E5);
        linePaint.setStrokeWidth(radius / 2);
        rangePaint.setColor(0xFFFF4936);
        rangePaint.setStrokeWidth(radius / 2);
    }

    public float getLeftPercent() {
        return leftPercent;
    }

    public void setLeftPercent(float leftPercent) {
        this.leftPercent = leftPercent;
    }

    public float getRightPercent() {
        return rightPercent;
    }

    public void setRightPercent(float rightPercent) {
        this.rightPercent = rightPercent;
    }

    /**
     * 以 0~1 的比例设置范围，两端分别动画过去。
     */
    public void setRange(float left, float right) {
        ObjectAnimator leftAnimator = ObjectAnimator.ofFloat(this, "leftPercent", leftPercent, left);
        leftAnimator.addUpdateListener(new SliderInvalidateListener(this));
        leftAnimator.addListener(new SliderAnimCleanupListener(this, leftAnimator));
        leftAnimator.start();
        ObjectAnimator rightAnimator = ObjectAnimator.ofFloat(this, "rightPercent", rightPercent, right);
        rightAnimator.addUpdateListener(new SliderRedrawListener(this));
        rightAnimator.addListener(new SliderAnimEndListener(this, rightAnimator));
        rightAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float start = getPaddingLeft() + radius, end = getWidth() - getPaddingRight() - radius, cy = getHeight() / 2f;
        canvas.drawLine(start, cy, end, cy, linePaint);
        float lx = start + (end - start) * leftPercent, rx = start + (end - start) * rightPercent;
        canvas.drawLine(lx, cy, rx, cy, rangePaint);
        canvas.drawCircle(lx, cy, radius, rangePaint);
        canvas.drawCircle(rx, cy, radius, rangePaint);
    }
}
