package cn.dratarex.zzh.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 超过 collapsedLineCount 行时收起并在末尾显示"展开"，展开后末尾显示"收起"。
 */
public class ExpandTextView extends AppCompatTextView {
    CharSequence originalText = "";
    int collapsedLineCount = 3;
    private int currentMaxLines = 3;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setCollapsedLineCount(int count) {
        collapsedLineCount = count;
    }

    /**
     * 设置原文，按收起状态显示。
     */
    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        collapseLines(collapsedLineCount);
        setCloseText(originalText);
    }

    void collapseLines(int lines) {
        currentMaxLines = lines;
    }

    void expandLines(int lines) {
        currentMaxLines = lines;
    }

    /**
     * 收起显示：超出行数时截断并追加"...展开"。
     */
    void setCloseText(CharSequence text) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            post(() -> setCloseText(text));
            setText(text);
            return;
        }
        StaticLayout layout = new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        if (layout.getLineCount() <= currentMaxLines) {
            setText(text);
            return;
        }
        String suffix = "...展开";
        int end = layout.getLineEnd(currentMaxLines - 1);
        int cut = Math.max(0, end - suffix.length() - 1);
        SpannableStringBuilder builder = new SpannableStringBuilder(text.subSequence(0, cut)).append(suffix);
        builder.setSpan(new ActionSpan(new ExpandClickListener(this)), builder.length() - 2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(builder);
    }

    /**
     * 展开显示全文并追加"收起"。
     */
    void setExpandText(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(" 收起");
        builder.setSpan(new ActionSpan(new CloseClickListener(this)), builder.length() - 2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(builder);
    }

    private static class ActionSpan extends ClickableSpan {
        private final View.OnClickListener listener;

        ActionSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(0xFFFF4936);
            ds.setUnderlineText(false);
        }
    }
}
