package cn.dratarex.zzh.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row holding the category labels of the help centre header.
 */
public class MagicLabelView extends LinearLayout {

    public MagicLabelView(Context context) {
        super(context);
    }

    public MagicLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagicLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
