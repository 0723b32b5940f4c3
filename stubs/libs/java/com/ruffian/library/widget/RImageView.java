// Stand-in for RWidgetHelper (not served by any registry), written from the app's callers.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ruffian.library.widget.helper.RBaseHelper;

/** A AppCompatImageView whose background (colour, border, corners) comes from the helper's attributes. */
public class RImageView extends AppCompatImageView {
    private final RBaseHelper<RImageView> mHelper;

    public RImageView(Context context) {
        this(context, null);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RBaseHelper<>(context, this, attrs);
        mHelper.clipToShape();
    }

    public RBaseHelper<RImageView> getHelper() {
        return mHelper;
    }
}
