package cn.dratarex.zzh.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Image loading with Glide: url, file or resource, optional corner radius (px) and placeholder.
 */
public class ImageLoader {

    /**
     * Resource ids carry a package byte in their top bits; small values are corner radii.
     */
    private static boolean isResId(int value) {
        return (value >>> 24) != 0;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void show(Context context, ImageView view, Object src, int radius, int placeholder, RequestListener listener) {
        if (context == null || view == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        if (radius > 0) {
            options = options.transform(new CenterCrop(), new RoundedCorners(radius));
        }
        try {
            RequestBuilder<Drawable> builder = Glide.with(context).load(src).apply(options);
            if (listener != null) {
                builder = builder.listener(listener);
            }
            builder.into(view);
        } catch (IllegalArgumentException e) {
            // The activity behind the context is already destroyed.
        }
    }

    public static void load(Context context, ImageView view, Object src) {
        show(context, view, src, 0, 0, null);
    }

    /**
     * The last value is a placeholder resource or a corner radius.
     */
    public static void load(Context context, ImageView view, Object src, int radiusOrPlaceholder) {
        if (isResId(radiusOrPlaceholder)) {
            show(context, view, src, 0, radiusOrPlaceholder, null);
        } else {
            show(context, view, src, radiusOrPlaceholder, 0, null);
        }
    }

    public static void load(Context context, ImageView view, Object src, int radius, int placeholder) {
        show(context, view, src, radius, placeholder, null);
    }

    public static void load(Context context, ImageView view, Object src, int radius, RequestListener<Drawable> listener) {
        show(context, view, src, radius, 0, listener);
    }

    public static void loadImage(Context context, ImageView view, Object src) {
        show(context, view, src, 0, 0, null);
    }

    public static void loadImage(Context context, ImageView view, Object src, int placeholder) {
        show(context, view, src, 0, placeholder, null);
    }

    public static void loadImage(Context context, ImageView view, Object src, int radius, int placeholder) {
        show(context, view, src, radius, placeholder, null);
    }

    public static void loadImage(Context context, File file, ImageView view) {
        show(context, view, file, 0, 0, null);
    }

    public static void loadRoundImage(Context context, ImageView view, Object src, int radius) {
        show(context, view, src, radius, 0, null);
    }

    public static void loadRoundImage(Context context, ImageView view, Object src, int radius, int placeholder) {
        show(context, view, src, radius, placeholder, null);
    }

    public static void loadRoundImageOrDefault(Context context, ImageView view, Object src, int radius, int placeholder) {
        show(context, view, src, radius, placeholder, null);
    }

    public static void loadRoundImageWithPlaceholder(Context context, ImageView view, Object src, int radius, int placeholder) {
        show(context, view, src, radius, placeholder, null);
    }

    public static void loadRounded(Context context, ImageView view, Object src, int radius) {
        show(context, view, src, radius, 0, null);
    }

    public static void loadRoundedImage(Context context, ImageView view, Object src, int radius, int placeholder) {
        show(context, view, src, radius, placeholder, null);
    }

    public static void loadRoundedUrl(Context context, ImageView view, Object src, int radius, int placeholder) {
        show(context, view, src, radius, placeholder, null);
    }

    public static void loadRoundedRes(Context context, ImageView view, int resId, int radius) {
        show(context, view, resId, radius, 0, null);
    }

    public static void loadRoundedResource(Context context, ImageView view, int resId, int radius) {
        show(context, view, resId, radius, 0, null);
    }

    public static void loadWithContext(Context context, ImageView view, Object src, int radius, int placeholder) {
        show(context, view, src, radius, placeholder, null);
    }

    public static void loadWithPlaceholder(Context context, ImageView view, Object src, int radius, int placeholder) {
        show(context, view, src, radius, placeholder, null);
    }
}
