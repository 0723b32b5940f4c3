package cn.dratarex.zzh.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * 顶部下拉放大：在顶部继续下拉时放大头图（第一个子布局的第一个子 View），松手后动画回弹。
 */
public class ZoomInScrollView extends NestedScrollView {
    private View zoomView;
    private float startY;
    private boolean zooming;

    public ZoomInScrollView(Context context) {
        this(context, null);
    }

    public ZoomInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setZoomView(View view) {
        zoomView = view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (zoomView == null && getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup content = (ViewGroup) getChildAt(0);
            if (content.getChildCount() > 0) zoomView = content.getChildAt(0);
        }
    }

    /**
     * 按比例缩放头图（1 为原始大小）。
     */
    void setZoom(Float scale) {
        if (zoomView == null) return;
        zoomView.setPivotY(0);
        zoomView.setScaleX(scale);
        zoomView.setScaleY(scale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (getScrollY() == 0 && zoomView != null) {
                    float distance = (ev.getY() - startY) * 0.4f;
                    if (distance > 0) {
                        zooming = true;
                        setZoom(1f + distance / Math.max(1, zoomView.getHeight()));
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming && zoomView != null) {
                    zooming = false;
                    ValueAnimator animator = ValueAnimator.ofFloat(zoomView.getScaleY(), 1f);
                    animator.setDuration(200);
                    animator.addUpdateListener(new ZoomAnimatorListener(this));
                    animator.start();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
