/*
 * Bottom share dialog that reports the user's choice to a StringCallback as a short code. The
 * close icon and cancel close the dialog and report "CANCEL". Each share icon reports its own code
 * and leaves the dialog open, so the caller decides when to close it.
 */
package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.callback.StringCallback;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.databinding.PopupwindowShareBinding;

public class ShareDialog extends BaseDialog {
    private StringCallback listener;
    private PopupwindowShareBinding binding;

    public ShareDialog(@NonNull Activity context, StringCallback listener) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0, -1);
        this.listener = listener;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setListener(this);
    }

    @Override
    public void onClick(View v) {
        // Close and cancel share one branch: the dialog closes first, then "CANCEL" is reported.
        // Every branch calls the listener directly, so a non-null listener is expected.
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                closeDialog();
                listener.onResult("CANCEL");
                break;
            case R.id.iv_share_wf:
                // Share choices do not close the dialog.
                listener.onResult("WF");
                break;
            case R.id.iv_share_wx:
                listener.onResult("WX");
                break;
            case R.id.iv_share_wb:
                listener.onResult("WB");
                break;
            case R.id.iv_share_qq:
                listener.onResult("QQ");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.popupwindow_share;
    }

}
