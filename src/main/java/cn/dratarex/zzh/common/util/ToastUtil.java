/*
 * Shows toasts through one shared static Toast. showToast reuses a standard toast view across
 * calls, while the image and text variants inflate custom layouts centered with a 70 px vertical
 * offset. Each build or cancel replaces currentToast, and currentToastFromMakeText records whether
 * showToast made it. The post methods go through a main-looper Handler, so any thread can ask for
 * a toast, while the direct show methods touch the Toast on the caller's thread.
 * AppContextHolder.init must run first, because every build takes the app context from it.
 */
package cn.dratarex.zzh.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ischinese.zzh.common.R;

public class ToastUtil {
    /**
     * Created with the main looper when the class loads, so posted runnables run on the UI thread
     * whichever thread posts them.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Toast currentToast;
    private static boolean cancelBeforeShow;
    private static int defaultGravity;
    private static ImageView toastImageView;
    /**
     * True only while showToast built currentToast; cancelToast resets it.
     */
    private static boolean currentToastFromMakeText;

    public static void showLongToast(CharSequence charSequence) {
        postLongToast(charSequence);
    }

    public static void showImageToast(CharSequence charSequence) {
        buildImageToast(charSequence);
        currentToast.setDuration(Toast.LENGTH_SHORT);
        currentToast.show();
    }

    public static void postTextToast(CharSequence charSequence) {
        postTextToastOnMain(charSequence);
    }

    /**
     * Cancels any current toast, then inflates toast_style_layout and puts the text in its
     * toast_text view. Duration and show are left to the caller.
     */
    private static void buildTextToast(CharSequence charSequence) {
        try {
            cancelToast();
            currentToast = new Toast(AppContextHolder.getAppContext());
            LayoutInflater inflater = (LayoutInflater) AppContextHolder.getAppContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View relativeLayout = inflater.inflate(R.layout.toast_style_layout, null);
            TextView textView = relativeLayout.findViewById(R.id.toast_text);
            textView.setText(charSequence);
            currentToast.setView(relativeLayout);
            currentToast.setGravity(Gravity.CENTER, 0, 70);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void buildImageToast(CharSequence charSequence) {
        try {
            cancelToast();
            currentToast = new Toast(AppContextHolder.getAppContext());
            LayoutInflater inflater = (LayoutInflater) AppContextHolder.getAppContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View relativeLayout = inflater.inflate(R.layout.toast_layout, null);
            // The image view is kept in a static field; only the text is set, so the image is
            // whatever the layout defines.
            toastImageView = relativeLayout.findViewById(R.id.toast_img);
            TextView textView = relativeLayout.findViewById(R.id.toast_text);
            textView.setText(charSequence);
            currentToast.setView(relativeLayout);
            currentToast.setGravity(Gravity.CENTER, 0, 70);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void postLongToast(CharSequence message) {
        mainHandler.post(new LongToastRunnable(message));
    }

    private static void postTextToastOnMain(CharSequence message) {
        mainHandler.post(new TextToastRunnable(message));
    }

    public static void configure(boolean cancelBeforeShow, int gravity) {
        ToastUtil.cancelBeforeShow = cancelBeforeShow;
        defaultGravity = gravity;
    }

    /**
     * When cancelBeforeShow is false and the previous toast came from showToast, only its text and
     * duration change. Two quick calls then update one toast instead of queuing two.
     */
    static void showToast(CharSequence message, int duration) {
        if (cancelBeforeShow) {
            cancelToast();
        }
        // A custom image or text toast is discarded here, because setText needs the standard toast
        // view.
        if (currentToast != null && !currentToastFromMakeText) {
            cancelToast();
        }
        if (currentToast == null) {
            // Borrows the view of a throwaway makeText toast, so setText on the new Toast finds
            // its message field.
            View toastView = Toast.makeText(AppContextHolder.getAppContext(), "",
                    duration).getView();
            currentToast = new Toast(AppContextHolder.getAppContext());
            currentToast.setView(toastView);
            currentToastFromMakeText = true;
        }
        currentToast.setText(message);
        currentToast.setDuration(duration);
        currentToast.show();
    }

    /**
     * Clears the reference and the flag, so the next show builds a new toast.
     */
    public static void cancelToast() {
        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
            currentToastFromMakeText = false;
        }
    }

    public static void showTextToast(CharSequence charSequence) {
        // Null or empty text shows nothing and leaves any current toast in place.
        if (TextUtils.isEmpty(charSequence)) {
            return;
        }
        buildTextToast(charSequence);
        currentToast.setDuration(Toast.LENGTH_SHORT);
        currentToast.show();
    }
}
