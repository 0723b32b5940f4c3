package cn.dratarex.zzh.common.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dratarex.app.R;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Empty-state views for lists (picture, text and an optional button) and null/empty checks.
 */
public class EmptyViewUtil {

    /**
     * Action of the button under an empty-state text.
     */
    public interface ButtonCallback {
        void onButtonClick();
    }

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    public static View createEmptyView(Context context) {
        return build(context, R.mipmap.no_data_img, "暂无数据", null, null, 0, 0);
    }

    public static View createEmptyView(Context context, int imgRes, String text) {
        return build(context, imgRes, text, null, null, 0, 0);
    }

    /**
     * Picture shown at the given size in pixels.
     */
    public static View createEmptyView(Context context, int imgRes, String text, int imgWidth, int imgHeight) {
        return build(context, imgRes, text, null, null, imgWidth, imgHeight);
    }

    public static View createEmptyView(Context context, int imgRes, String text, String buttonText, View.OnClickListener listener) {
        return build(context, imgRes, text, buttonText, listener, 0, 0);
    }

    public static View createEmptyView(Context context, int imgRes, String text, String buttonText, ButtonCallback callback) {
        return build(context, imgRes, text, buttonText, new ButtonClickListener(callback), 0, 0);
    }

    public static View getEmptyView(Context context) {
        return createEmptyView(context);
    }

    public static View getEmptyView(Context context, int imgRes, String text) {
        return createEmptyView(context, imgRes, text);
    }

    public static View getEmptyView(Context context, int imgRes, String text, String buttonText, ButtonCallback callback) {
        return createEmptyView(context, imgRes, text, buttonText, callback);
    }

    public static View createEmptyViewWithAction(Context context, int imgRes, String text, String buttonText, ButtonCallback callback) {
        return createEmptyView(context, imgRes, text, buttonText, callback);
    }

    public static View createActionEmptyView(Context context, int imgRes, String text, String buttonText, ButtonCallback callback) {
        return createEmptyView(context, imgRes, text, buttonText, callback);
    }

    /**
     * Empty state whose button leads to the feedback screen.
     */
    public static View createFeedbackEmptyView(Context context, int imgRes, String text, String buttonText, ButtonCallback callback) {
        return createEmptyView(context, imgRes, text, buttonText, callback);
    }

    public static View getFeedbackEmptyView(Context context, int imgRes, String text, String buttonText, ButtonCallback callback) {
        return createEmptyView(context, imgRes, text, buttonText, callback);
    }

    public static View createTextEmptyView(Context context, String text) {
        return build(context, 0, text, null, null, 0, 0);
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private static View build(Context context, int imgRes, String text, String buttonText, View.OnClickListener listener,
                              int imgWidth, int imgHeight) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(0, dp(context, 60), 0, dp(context, 60));
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (imgRes != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(imgRes);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            root.addView(image, new LinearLayout.LayoutParams(imgWidth > 0 ? imgWidth : ViewGroup.LayoutParams.WRAP_CONTENT,
                    imgHeight > 0 ? imgHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(context, 15);
        root.addView(textView, textParams);
        if (buttonText != null) {
            TextView button = new TextView(context);
            button.setText(buttonText);
            button.setGravity(Gravity.CENTER);
            button.setTextColor(Color.parseColor("#FF4936"));
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(dp(context, 16));
            border.setStroke(dp(context, 1), Color.parseColor("#FF4936"));
            button.setBackground(border);
            button.setPadding(dp(context, 20), dp(context, 6), dp(context, 20), dp(context, 6));
            button.setOnClickListener(listener);
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonParams.topMargin = dp(context, 20);
            root.addView(button, buttonParams);
        }
        return root;
    }
}
