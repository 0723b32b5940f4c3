/*
 * Shows a title and a scrolling message that cannot be dismissed by tapping outside or pressing
 * back. initViews fills the shared simple layout from the text passed to the constructor, so those
 * fields must be set before the views are built. Only the sure button reports to the
 * SimpleCallback; the close and cancel buttons just close the dialog.
 */
package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.databinding.DialogCommonSimpleBinding;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 不可取消的通用提示弹窗
 */
public class SimpleNoCancleDialog extends BaseDialog {
    private DialogCommonSimpleBinding binding;
    public SimpleNoCancleDialog(@NonNull Activity activity, String message,String title, SimpleCallback listener) {
        super(activity);
        this.message = message;
        this.listener = listener;
        this.title=title;
        // Both calls are needed: the first blocks taps outside the dialog and the second blocks
        // the back key.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private boolean showButtons;
    private SimpleCallback listener;
    private String message,title;


    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setClickListener(this);
        binding.contentText.setText(message);
        // Caps the message at 300dp, converted to pixels for the current screen. The scrolling
        // movement method lets longer text scroll inside that height instead of stretching the
        // dialog.
        binding.contentText.setMaxHeight(UIUtil.dip2px(activity, 300.0));
        binding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.titleText.setText(title);
        // The divider and first button stay as the layout defines them unless showButtons is true.
        if (showButtons) {
            binding.buttonDivider.setVisibility(View.VISIBLE);
            binding.firstButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.dialog_sure) {
            if (listener != null) {
                // The callback runs before closeDialog, so the caller is notified while the dialog
                // is still showing.
                listener.onDone();
            }
            closeDialog();

        } else if (i == R.id.iv_close) {
            closeDialog();

        } else if (i == R.id.dialog_cancel) {
            closeDialog();

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_simple;
    }
}
