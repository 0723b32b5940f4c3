/*
 * Base dialog that builds its content and window layout when it is first created. The constructors
 * store height, gravity, animation and window type, with -1 meaning the default. onCreate inflates
 * getLayoutId, sets it as content, applies those values to the window, then calls initViews so
 * subclasses can look up their views. showSafely shows the dialog only while its activity is
 * alive, and the adapter classes forward show and cancel events to a weakly held
 * ShowCancelListener.
 */
package cn.dratarex.zzh.common.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.common.model2.ShowCancelListener;

import com.ischinese.zzh.common.R;

import java.lang.ref.WeakReference;

/**
 * <p>Custom dialog @see {@link MyDialog} for usage
 * <li>Fetch references in initViews </li>
 */

public abstract class BaseDialog extends AppCompatDialog implements OnViewClickListener {

    public Activity activity;
    public Window window;
    public View contentView;
    private int height;

    private ShowCancelListener listener;
    private int gravity;
    private int animStyle;
    private int windowType;
    private Dialog dialog;

    public BaseDialog(@NonNull Activity context) {
        // Defaults: height -1 wraps content, center gravity, no window type change, and the
        // CustomDialog theme from the next constructor.
        this(context, -1, Gravity.CENTER, R.style.anim_bottom_bottom, -1);
    }

    public BaseDialog(@NonNull Activity context, int height, int gravity, int animStyle, int windowType) {
        this(context, R.style.CustomDialog, height, gravity, animStyle, windowType);
    }

    public BaseDialog(@NonNull Activity context, int themeResId, int height, int gravity, int animStyle, int windowType) {
        super(context, themeResId);
        this.activity = context;
        this.window = getWindow();
        this.height = height;
        this.gravity = gravity;
        this.animStyle = animStyle;
        this.windowType = windowType;
        setOnCancelListener(new CancelListenerAdapter(listener));
        setOnShowListener(new ShowListenerAdapter(listener));
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * 返回布局id
     *
     * @return
     */
    public abstract int getLayoutId();

    /**
     * 内部控件初始化
     */
    public abstract void initViews();


    public String getString(int resId, Object... formatArgs) {
        // A call with no format arguments passes an empty array, not null, so it takes the
        // formatting overload; the plain lookup runs only when null is passed explicitly.
        if (formatArgs == null) {
            return activity.getString(resId);
        } else return activity.getString(resId, formatArgs);
    }

    public void closeDialog() {
        // Only a visible dialog is dismissed, but the listener is notified either way.
        if (isShowing()) {
            this.dismiss();
        }
        if (listener != null) {
            listener.notifyCancelled();
        }
    }

    public void applyWindowParams() {
        if (windowType != -1) {
            window.setType(windowType);
        }
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        // -1 selects WRAP_CONTENT; any other value is used as is, so 600 gives a window 600 pixels
        // high. Width is always full.
        if (height != -1) {
            attrs.height = height;
        } else {
            attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        attrs.gravity = gravity == -1 ? Gravity.CENTER : gravity;
        window.setAttributes(attrs);
        window.setWindowAnimations(animStyle);
    }

    /**
     * 当未显示并且activity没有被结束的时候才显示弹窗，否则不显示
     */
    public void showSafely() {
        if (!isShowing()) {
            // Showing on the window of a finishing or destroyed activity fails, so such calls are
            // ignored, as are calls while already showing.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                show();
            }
        }
    }


    public void showDialog() {
        showSafely();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the layout root's own size attributes are ignored;
        // applyWindowParams, run after setContentView, decides the size.
        contentView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        setContentView(contentView);
        applyWindowParams();
        // Runs last, after the content is set, so findViewById in subclasses finds the inflated
        // views.
        initViews();
    }

    @Override
    protected void onStop() {
        super.onStop();
        contentView = null;
        listener = null;
        dialog = null;
    }

    static class ShowListenerAdapter implements DialogInterface.OnShowListener {
        /**
         * Held weakly so the dialog does not keep the listener alive; once it is collected, events
         * are dropped.
         */
        WeakReference<ShowCancelListener> listenerRef;

        public ShowListenerAdapter(ShowCancelListener listener) {
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onShow(DialogInterface dialogInterface) {
            ShowCancelListener listener = listenerRef.get();
            if (listener != null) listener.notifyShown();
        }
    }

    static class CancelListenerAdapter implements DialogInterface.OnCancelListener {
        WeakReference<ShowCancelListener> listenerRef;

        public CancelListenerAdapter(ShowCancelListener listener) {
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onCancel(DialogInterface dialogInterface) {
            ShowCancelListener listener = listenerRef.get();
            if (listener != null) listener.notifyCancelled();
        }
    }


}
