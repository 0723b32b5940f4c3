package cn.dratarex.zzh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * 滚动时让标题栏背景逐渐显现：滚动距离达到 fadingHeight 时完全不透明。
 */
public class FadingScrollView extends NestedScrollView {
    private View fadingView;
    private int fadingHeight;

    public FadingScrollView(Context context) {
        this(context, null);
    }

    public FadingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fadingHeight = (int) (150 * context.getResources().getDisplayMetrics().density);
    }

    public void setFadingView(View view) {
        fadingView = view;
        updateFading(getScrollY());
    }

    public void setFadingHeight(int height) {
        fadingHeight = height;
    }

    /** The title becomes fully opaque once the given header view has scrolled out (its height, once laid out). */
    public void setFadingHeightView(final View header) {
        if (header == null) return;
        header.post(() -> {
            if (header.getHeight() > 0) {
                fadingHeight = header.getHeight();
                updateFading(getScrollY());
            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateFading(t);
    }

    private void updateFading(int scrollY) {
        if (fadingView == null || fadingHeight <= 0) return;
        float ratio = Math.max(0f, Math.min(1f, scrollY / (float) fadingHeight));
        fadingView.setAlpha(ratio);
    }
}
