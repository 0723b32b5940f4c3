package cn.dratarex.zzh.common.widget;

import android.app.Dialog;
import android.content.Context;

import com.ischinese.zzh.common.R;

/**
 * Translucent dialog showing the loading animation while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.CustomDialog_Translucent);
        setContentView(R.layout.layout_loading);
        setCanceledOnTouchOutside(false);
    }
}
