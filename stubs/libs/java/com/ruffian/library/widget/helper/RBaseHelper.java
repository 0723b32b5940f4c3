// Stand-in for RWidgetHelper (not served by any registry), written from the app's callers.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Draws a widget's background from its attributes: solid colour, border and rounded corners for
 * the normal, pressed, selected/checked and disabled states, and clips the view to the same
 * shape when asked (clip_layout). Setters re-apply the background at once.
 */
public class RBaseHelper<T extends View> {
    protected final T mView;
    protected final Context mContext;

    private int mBackgroundColorNormal, mBackgroundColorPressed, mBackgroundColorUnable, mBackgroundColorChecked, mBackgroundColorSelected;
    private boolean mHasPressed, mHasUnable, mHasChecked, mHasSelected;
    private int mBorderColorNormal, mBorderColorPressed, mBorderColorUnable, mBorderColorChecked, mBorderColorSelected;
    private int mBorderWidthNormal, mBorderWidthPressed, mBorderWidthUnable, mBorderWidthChecked, mBorderWidthSelected;
    private float mBorderDashWidth, mBorderDashGap;
    private float mCornerRadius = -1;
    private float mCornerRadiusTopLeft, mCornerRadiusTopRight, mCornerRadiusBottomLeft, mCornerRadiusBottomRight;
    private boolean mClipLayout;
    private boolean mIsCircle;
    private boolean mActive;

    protected static final String[] BASE_ATTRS = {
            "background_normal", "background_pressed", "background_unable", "background_checked", "background_selected",
            "border_color_normal", "border_color_pressed", "border_color_unable", "border_color_checked", "border_color_selected",
            "border_width_normal", "border_width_pressed", "border_width_unable", "border_width_checked", "border_width_selected",
            "border_dash_width", "border_dash_gap",
            "corner_radius", "corner_radius_top_left", "corner_radius_top_right", "corner_radius_bottom_left", "corner_radius_bottom_right",
            "clip_layout", "is_circle", "border_width", "border_color"};

    public RBaseHelper(Context context, T view, AttributeSet attrs) {
        mView = view;
        mContext = context;
        AttrReader a = new AttrReader(context, attrs, BASE_ATTRS);
        for (String name : BASE_ATTRS) {
            if (a.has(name)) {
                mActive = true;
                break;
            }
        }
        mBackgroundColorNormal = a.color("background_normal", 0);
        mHasPressed = a.has("background_pressed");
        mBackgroundColorPressed = a.color("background_pressed", mBackgroundColorNormal);
        mHasUnable = a.has("background_unable");
        mBackgroundColorUnable = a.color("background_unable", mBackgroundColorNormal);
        mHasChecked = a.has("background_checked");
        mBackgroundColorChecked = a.color("background_checked", mBackgroundColorNormal);
        mHasSelected = a.has("background_selected");
        mBackgroundColorSelected = a.color("background_selected", mBackgroundColorNormal);
        mBorderColorNormal = a.color("border_color_normal", a.color("border_color", 0));
        mBorderColorPressed = a.color("border_color_pressed", mBorderColorNormal);
        mBorderColorUnable = a.color("border_color_unable", mBorderColorNormal);
        mBorderColorChecked = a.color("border_color_checked", mBorderColorNormal);
        mBorderColorSelected = a.color("border_color_selected", mBorderColorNormal);
        mBorderWidthNormal = a.dimen("border_width_normal", a.dimen("border_width", 0));
        mBorderWidthPressed = a.dimen("border_width_pressed", mBorderWidthNormal);
        mBorderWidthUnable = a.dimen("border_width_unable", mBorderWidthNormal);
        mBorderWidthChecked = a.dimen("border_width_checked", mBorderWidthNormal);
        mBorderWidthSelected = a.dimen("border_width_selected", mBorderWidthNormal);
        mBorderDashWidth = a.dimenFloat("border_dash_width", 0);
        mBorderDashGap = a.dimenFloat("border_dash_gap", 0);
        mCornerRadius = a.dimenFloat("corner_radius", -1);
        mCornerRadiusTopLeft = a.dimenFloat("corner_radius_top_left", 0);
        mCornerRadiusTopRight = a.dimenFloat("corner_radius_top_right", 0);
        mCornerRadiusBottomLeft = a.dimenFloat("corner_radius_bottom_left", 0);
        mCornerRadiusBottomRight = a.dimenFloat("corner_radius_bottom_right", 0);
        mClipLayout = a.bool("clip_layout", false);
        mIsCircle = a.bool("is_circle", false);
        a.recycle();
        if (mActive) {
            setup();
        }
    }

    private GradientDrawable shape(int color, int borderWidth, int borderColor) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        if (mIsCircle) {
            d.setShape(GradientDrawable.OVAL);
        } else if (mCornerRadius >= 0) {
            d.setCornerRadius(mCornerRadius);
        } else {
            d.setCornerRadii(radii());
        }
        if (borderWidth > 0) {
            d.setStroke(borderWidth, borderColor, mBorderDashWidth, mBorderDashGap);
        }
        return d;
    }

    private float[] radii() {
        return new float[]{mCornerRadiusTopLeft, mCornerRadiusTopLeft, mCornerRadiusTopRight, mCornerRadiusTopRight,
                mCornerRadiusBottomRight, mCornerRadiusBottomRight, mCornerRadiusBottomLeft, mCornerRadiusBottomLeft};
    }

    /** Builds and sets the state background (and the clip outline). */
    protected void setup() {
        mActive = true;
        StateListDrawable states = new StateListDrawable();
        if (mHasUnable) {
            states.addState(new int[]{-android.R.attr.state_enabled}, shape(mBackgroundColorUnable, mBorderWidthUnable, mBorderColorUnable));
        }
        if (mHasPressed) {
            states.addState(new int[]{android.R.attr.state_pressed}, shape(mBackgroundColorPressed, mBorderWidthPressed, mBorderColorPressed));
        }
        if (mHasChecked) {
            states.addState(new int[]{android.R.attr.state_checked}, shape(mBackgroundColorChecked, mBorderWidthChecked, mBorderColorChecked));
        }
        if (mHasSelected) {
            states.addState(new int[]{android.R.attr.state_selected}, shape(mBackgroundColorSelected, mBorderWidthSelected, mBorderColorSelected));
        }
        states.addState(new int[]{}, shape(mBackgroundColorNormal, mBorderWidthNormal, mBorderColorNormal));
        mView.setBackground(states);
        if (mClipLayout || mIsCircle) {
            mView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (mIsCircle) {
                        outline.setOval(0, 0, view.getWidth(), view.getHeight());
                    } else {
                        float r = mCornerRadius >= 0 ? mCornerRadius : mCornerRadiusTopLeft;
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), r);
                    }
                }
            });
            mView.setClipToOutline(true);
        }
    }

    /** Clips the view (and so its content, e.g. an image) to the rounded shape. */
    public void clipToShape() {
        if (mActive && (mCornerRadius > 0 || mIsCircle || mCornerRadiusTopLeft > 0)) {
            mClipLayout = true;
            setup();
        }
    }

    public Drawable getBackground() {
        return mView.getBackground();
    }

    public RBaseHelper setBackgroundColorNormal(int color) {
        mBackgroundColorNormal = color;
        if (!mHasPressed) mBackgroundColorPressed = color;
        if (!mHasUnable) mBackgroundColorUnable = color;
        if (!mHasChecked) mBackgroundColorChecked = color;
        if (!mHasSelected) mBackgroundColorSelected = color;
        setup();
        return this;
    }

    public int getBackgroundColorNormal() {
        return mBackgroundColorNormal;
    }

    public RBaseHelper setBackgroundColorPressed(int color) {
        mHasPressed = true;
        mBackgroundColorPressed = color;
        setup();
        return this;
    }

    public RBaseHelper setBackgroundColorSelected(int color) {
        mHasSelected = true;
        mBackgroundColorSelected = color;
        setup();
        return this;
    }

    public RBaseHelper setBorderColorNormal(int color) {
        mBorderColorNormal = color;
        mBorderColorPressed = mBorderColorUnable = mBorderColorChecked = mBorderColorSelected = color;
        setup();
        return this;
    }

    public int getBorderColorNormal() {
        return mBorderColorNormal;
    }

    public RBaseHelper setBorderWidthNormal(int width) {
        mBorderWidthNormal = width;
        mBorderWidthPressed = mBorderWidthUnable = mBorderWidthChecked = mBorderWidthSelected = width;
        setup();
        return this;
    }

    public int getBorderWidthNormal() {
        return mBorderWidthNormal;
    }

    public RBaseHelper setCornerRadius(float radius) {
        mCornerRadius = radius;
        setup();
        return this;
    }

    public float getCornerRadius() {
        return mCornerRadius;
    }
}
