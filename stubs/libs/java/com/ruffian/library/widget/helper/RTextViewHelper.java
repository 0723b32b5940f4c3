// Stand-in for RWidgetHelper (not served by any registry), written from the app's callers.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** The background helper plus text colours per state and an optional icon beside the text. */
public class RTextViewHelper extends RBaseHelper<TextView> {
    private int mTextColorNormal, mTextColorPressed, mTextColorUnable, mTextColorSelected;
    private boolean mHasTextColor;

    public RTextViewHelper(Context context, TextView view, AttributeSet attrs) {
        super(context, view, attrs);
        AttrReader a = new AttrReader(context, attrs, "text_color_normal", "text_color_pressed", "text_color_unable", "text_color_selected",
                "icon_src_normal", "icon_normal", "icon_direction", "icon_width", "icon_height");
        mHasTextColor = a.has("text_color_normal") || a.has("text_color_pressed") || a.has("text_color_unable") || a.has("text_color_selected");
        mTextColorNormal = a.color("text_color_normal", view.getCurrentTextColor());
        mTextColorPressed = a.color("text_color_pressed", mTextColorNormal);
        mTextColorUnable = a.color("text_color_unable", mTextColorNormal);
        mTextColorSelected = a.color("text_color_selected", mTextColorNormal);
        int icon = a.resourceId("icon_src_normal", a.resourceId("icon_normal", 0));
        int direction = a.integer("icon_direction", 1);
        int iconWidth = a.dimen("icon_width", 0);
        int iconHeight = a.dimen("icon_height", 0);
        a.recycle();
        if (mHasTextColor) {
            applyTextColor();
        }
        if (icon != 0) {
            Drawable d = ContextCompat.getDrawable(context, icon);
            if (d != null) {
                d.setBounds(0, 0, iconWidth > 0 ? iconWidth : d.getIntrinsicWidth(), iconHeight > 0 ? iconHeight : d.getIntrinsicHeight());
                Drawable[] ds = new Drawable[4];
                ds[Math.max(0, Math.min(3, direction - 1))] = d;
                view.setCompoundDrawables(ds[0], ds[1], ds[2], ds[3]);
            }
        }
    }

    private void applyTextColor() {
        int[][] states = {{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {android.R.attr.state_selected}, {}};
        int[] colors = {mTextColorUnable, mTextColorPressed, mTextColorSelected, mTextColorNormal};
        mView.setTextColor(new ColorStateList(states, colors));
    }

    public RTextViewHelper setTextColorNormal(int color) {
        if (mTextColorPressed == mTextColorNormal) mTextColorPressed = color;
        if (mTextColorUnable == mTextColorNormal) mTextColorUnable = color;
        if (mTextColorSelected == mTextColorNormal) mTextColorSelected = color;
        mTextColorNormal = color;
        applyTextColor();
        return this;
    }

    public int getTextColorNormal() {
        return mTextColorNormal;
    }

    public RTextViewHelper setTextColorSelected(int color) {
        mTextColorSelected = color;
        applyTextColor();
        return this;
    }
}
