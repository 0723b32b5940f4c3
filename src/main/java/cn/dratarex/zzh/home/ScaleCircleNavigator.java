package cn.dratarex.zzh.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * 圆点指示器：选中的圆点放大并换色，点击圆点回调 CircleClickListener。
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private int minRadius;
    private int maxRadius;
    private int circleSpacing;
    private int normalCircleColor = 0xFFCCCCCC;
    private int selectedCircleColor = 0xFFFF4936;
    private int circleCount;
    private int currentIndex;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CircleClickListener circleClickListener;
    private float downX;
    private float downY;

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        minRadius = (int) (3 * density + 0.5f);
        maxRadius = (int) (4 * density + 0.5f);
        circleSpacing = (int) (8 * density + 0.5f);
    }

    public void setCircleCount(int count) {
        circleCount = count;
        requestLayout();
        invalidate();
    }

    public void setNormalCircleColor(int color) {
        normalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedCircleColor = color;
        invalidate();
    }

    public void setCircleClickListener(CircleClickListener listener) {
        circleClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = circleCount <= 0 ? 0 : (circleCount - 1) * circleSpacing + circleCount * maxRadius * 2 + getPaddingLeft() + getPaddingRight();
        int height = maxRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float circleX(int i) {
        float total = circleCount <= 0 ? 0 : (circleCount - 1) * circleSpacing + circleCount * maxRadius * 2;
        float start = (getWidth() - total) / 2f;
        return start + maxRadius + i * (maxRadius * 2 + circleSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            boolean selected = i == currentIndex;
            paint.setColor(selected ? selectedCircleColor : normalCircleColor);
            canvas.drawCircle(circleX(i), cy, selected ? maxRadius : minRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return circleClickListener != null || super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
                if (circleClickListener != null && Math.abs(event.getX() - downX) < circleSpacing && Math.abs(event.getY() - downY) < circleSpacing) {
                    int index = 0;
                    float min = Float.MAX_VALUE;
                    for (int i = 0; i < circleCount; i++) {
                        float d = Math.abs(circleX(i) - event.getX());
                        if (d < min) {
                            min = d;
                            index = i;
                        }
                    }
                    circleClickListener.onCircleClick(index);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    public interface CircleClickListener {
        void onCircleClick(int index);
    }
}
