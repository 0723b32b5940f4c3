package cn.dratarex.zzh.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * 文字前带一个圆角标签（如"精选评论""专业课"），标签画成图片放在第一行开头。
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentAndTag(Context context, String content, String tag, int tagBgRes, int tagTextColorRes, int tagTextSizeSp) {
        setContentAndTag(context, content, tag, tagBgRes, tagTextColorRes, tagTextSizeSp, 5, 2);
    }

    /**
     * @param paddingHDp 标签左右内边距（dp）
     * @param paddingVDp 标签上下内边距（dp）
     */
    public void setContentAndTag(Context context, String content, String tag, int tagBgRes, int tagTextColorRes, int tagTextSizeSp, int paddingHDp, int paddingVDp) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView tagView = new TextView(context);
        tagView.setText(tag);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tagTextSizeSp);
        tagView.setTextColor(ContextCompat.getColor(context, tagTextColorRes));
        tagView.setBackgroundResource(tagBgRes);
        tagView.setIncludeFontPadding(false);
        tagView.setPadding((int) (paddingHDp * density), (int) (paddingVDp * density), (int) (paddingHDp * density), (int) (paddingVDp * density));
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tagView.measure(spec, spec);
        tagView.layout(0, 0, tagView.getMeasuredWidth(), tagView.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, tagView.getMeasuredWidth()), Math.max(1, tagView.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        tagView.draw(new Canvas(bitmap));
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        SpannableString text = new SpannableString(tag + " " + (content == null ? "" : content));
        text.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}
