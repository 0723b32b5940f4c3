package cn.dratarex.zzh.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that drops the extra line spacing under the last line, so multi-line text with
 * lineSpacingExtra does not leave a gap at the bottom.
 */
public class LineSpaceExtraTextView extends AppCompatTextView {
    private final Rect lastLineRect = new Rect();

    public LineSpaceExtraTextView(Context context) {
        this(context, null);
    }

    public LineSpaceExtraTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        if (layout == null) return;
        int lastLine = Math.min(getLineCount(), getMaxLines()) - 1;
        if (lastLine < 0) return;
        int baseline = getLineBounds(lastLine, lastLineRect);
        int extra = lastLineRect.bottom - (baseline + getPaint().getFontMetricsInt().descent);
        if (extra > 0 && getLineSpacingExtra() > 0) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() - Math.min(extra, (int) getLineSpacingExtra()));
        }
    }
}
