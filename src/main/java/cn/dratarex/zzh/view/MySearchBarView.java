package cn.dratarex.zzh.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 可展开/收起的圆角搜索框：展开时宽度从圆形动画到整宽，收起时反之。
 * state：1 已展开，4 已收起，8 动画中。
 */
public class MySearchBarView extends View {
    int state = 4;
    /** 当前动画宽度（像素） */
    int animatedValue;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public MySearchBarView(Context context) {
        this(context, null);
    }

    public MySearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(0xFFF5F5F5);
        iconPaint.setColor(0xFF999999);
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void show() {
        if (state == 1 || state == 8) return;
        ValueAnimator animator = ValueAnimator.ofInt(getHeight(), getWidth());
        animator.setDuration(300);
        animator.addUpdateListener(new SearchBarUpdateListener(this));
        animator.addListener(new SearchBarShowListener(this));
        animator.start();
    }

    public void hide() {
        if (state == 4 || state == 8) return;
        ValueAnimator animator = ValueAnimator.ofInt(getWidth(), getHeight());
        animator.setDuration(300);
        animator.addUpdateListener(new SearchBarUpdateListener(this));
        animator.addListener(new SearchBarHideListener(this));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = getHeight();
        int w = state == 1 ? getWidth() : state == 4 ? h : animatedValue;
        rect.set(getWidth() - w, 0, getWidth(), h);
        canvas.drawRoundRect(rect, h / 2f, h / 2f, bgPaint);
        float r = h / 5f;
        float cx = rect.left + h / 2f, cy = h / 2f - r / 4;
        canvas.drawCircle(cx, cy, r, iconPaint);
        canvas.drawLine(cx + r * 0.7f, cy + r * 0.7f, cx + r * 1.4f, cy + r * 1.4f, iconPaint);
    }
}
