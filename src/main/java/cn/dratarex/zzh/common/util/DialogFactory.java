/*
 * Creates LoadingDialog instances for a context. The overloads without a layout and theme pass the
 * module's loading layout and translucent style on to the fuller versions, optionally with a
 * cancel flag.
 */
package cn.dratarex.zzh.common.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cn.dratarex.zzh.common.widget.LoadingDialog;

import com.ischinese.zzh.common.R;

public class DialogFactory {
    public static Dialog createLoadingDialog(Context context, int layoutResId, int theme) {
        View v = View.inflate(context, layoutResId, null);
        Dialog dialog = new LoadingDialog(context);
        // Without an explicit flag, the back key can cancel the dialog.
        dialog.setCancelable(true);
        return dialog;
    }

    public static Dialog createLoadingDialog(Context context, int layoutResId, int theme, boolean isCancel) {
        View v = View.inflate(context, layoutResId, null);
        Dialog dialog = new LoadingDialog(context);
        // When isCancel is false, the back key cannot cancel the dialog, so the caller must
        // dismiss it.
        dialog.setCancelable(isCancel);

        return dialog;
    }

    public static Dialog createLoadingDialog(Context context) {
        return createLoadingDialog(
                context,
                R.layout.layout_loading,
                R.style.CustomDialog_Translucent);
    }

    public static Dialog createLoadingDialog(Context context, boolean isCancel) {
        return createLoadingDialog(
                context,
                R.layout.layout_loading,
                R.style.CustomDialog_Translucent,
                isCancel
        );
    }
}
