package cn.dratarex.zzh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 双向滑块：在 [min, max] 区间内拖动左右两个滑块选择范围；拖动时回调当前的左右值。
 */
public class MyBidirectionalSeekBar extends View {
    private int minNumber = 0;
    private int maxNumber = 100;
    private int leftValue = 0;
    private int rightValue = 100;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float lineHeight;
    /** 0 未拖动，1 左滑块，2 右滑块 */
    private int dragging;
    private OnRangeChangeListener rangeChangeListener;
    private OnSeekBarChangeListener seekBarChangeListener;

    public MyBidirectionalSeekBar(Context context) {
        this(context, null);
    }

    public MyBidirectionalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        lineHeight = 3 * density;
        linePaint.setColor(0xFFE5E5E5);
        rangePaint.setColor(0xFFFF4936);
        thumbPaint.setColor(0xFFFFFFFF);
        thumbBorderPaint.setColor(0xFFFF4936);
        thumbBorderPaint.setStyle(Paint.Style.STROKE);
        thumbBorderPaint.setStrokeWidth(1.5f * density);
    }

    /**
     * 设置可选范围；当前值被限制到新范围内，并像拖动一样回调。max 小于 min（如 40 与 0：40元以上）
     * 表示没有上限：右值回调为 max。
     */
    public void setNumber(int min, int max) {
        minNumber = min;
        maxNumber = max;
        leftValue = clamp(leftValue);
        rightValue = max < min ? max : clamp(rightValue);
        invalidate();
        notifyChange();
    }

    /**
     * 设置左右滑块的值；两者都为 0 时回到整个范围。像拖动一样回调。
     */
    public void setProgress(int left, int right) {
        if (left == 0 && right == 0) {
            leftValue = minNumber;
            rightValue = maxNumber;
        } else {
            leftValue = clamp(Math.min(left, right));
            rightValue = maxNumber < minNumber ? maxNumber : clamp(Math.max(left, right));
        }
        invalidate();
        notifyChange();
    }

    public void setOnSeekBarChangeListener(OnRangeChangeListener listener) {
        rangeChangeListener = listener;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        seekBarChangeListener = listener;
    }

    public int getLeftValue() {
        return leftValue;
    }

    public int getRightValue() {
        return rightValue;
    }

    private int clamp(int v) {
        return maxNumber < minNumber ? minNumber : Math.max(minNumber, Math.min(maxNumber, v));
    }

    private float startX() {
        return getPaddingLeft() + thumbRadius;
    }

    private float endX() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float valueToX(int value) {
        if (maxNumber <= minNumber) return startX();
        return startX() + (endX() - startX()) * (value - minNumber) / (float) (maxNumber - minNumber);
    }

    private int xToValue(float x) {
        float ratio = (x - startX()) / Math.max(1f, endX() - startX());
        return clamp(Math.round(minNumber + ratio * (maxNumber - minNumber)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom() + 2);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        canvas.drawRect(startX(), cy - lineHeight / 2, endX(), cy + lineHeight / 2, linePaint);
        float lx = valueToX(leftValue), rx = valueToX(rightValue);
        canvas.drawRect(lx, cy - lineHeight / 2, rx, cy + lineHeight / 2, rangePaint);
        canvas.drawCircle(lx, cy, thumbRadius - 1, thumbPaint);
        canvas.drawCircle(lx, cy, thumbRadius - 1, thumbBorderPaint);
        canvas.drawCircle(rx, cy, thumbRadius - 1, thumbPaint);
        canvas.drawCircle(rx, cy, thumbRadius - 1, thumbBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float dl = Math.abs(x - valueToX(leftValue));
                float dr = Math.abs(x - valueToX(rightValue));
                dragging = dl <= dr ? 1 : 2;
                if (dl == dr && x > valueToX(rightValue)) dragging = 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveThumb(float x) {
        int value = xToValue(x);
        if (dragging == 1) {
            leftValue = Math.min(value, rightValue);
        } else if (dragging == 2) {
            rightValue = Math.max(value, leftValue);
        } else {
            return;
        }
        invalidate();
        notifyChange();
    }

    private void notifyChange() {
        if (rangeChangeListener != null) rangeChangeListener.onRangeChanged(leftValue, rightValue);
        if (seekBarChangeListener != null) seekBarChangeListener.onProgressChanged(leftValue, rightValue);
    }

    public interface OnRangeChangeListener {
        void onRangeChanged(int min, int max);
    }

    public interface OnSeekBarChangeListener {
        void onProgressChanged(int minProgress, int maxProgress);
    }
}
