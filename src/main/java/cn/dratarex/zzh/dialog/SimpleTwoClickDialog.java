/*
 * Shows a two-button prompt on the shared simple layout, with an HTML message, a title and custom
 * button labels. Results go to a DualCallback: the sure button calls onSuccess, the cancel button
 * calls onFailure, and the close icon reports nothing. Callers that want a single callback can
 * pass an OnConfirmCancelListener, which ClickTypeCallback turns into CONFIRM or CANCEL. The
 * setters that touch binding need initViews to have bound the layout first.
 */
package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.callback.DualCallback;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.databinding.DialogCommonSimpleBinding;

/**
 * 带两个按钮的通用提示弹窗
 */
public class SimpleTwoClickDialog extends BaseDialog {
    private DialogCommonSimpleBinding binding;

    public SimpleTwoClickDialog(@NonNull Activity activity) {
        super(activity);
    }

    /**
     * Uses binding directly, so it must be called after initViews; before that, binding is still
     * null.
     */
    public void setFirstButtonText(String firstButtonText) {
        binding.firstButton.setText(firstButtonText);
    }

    /**
     * Replaces the message with parsed HTML, overriding whatever initViews put there.
     */
    public void setContentHtml( String message) {
        binding.contentText.setText(Html.fromHtml(message));
    }

    public void setSecondButtonText(String secondButtonText) {
        binding.secondButton.setText(secondButtonText);
    }

    public SimpleTwoClickDialog(@NonNull Activity activity, String message, String title, String firstButtonText, String secondButtonText, DualCallback listener) {
        super(activity);
        this.message = message;
        this.listener = listener;
        this.title = title;
        this.firstButtonText = firstButtonText;
        this.secondButtonText = secondButtonText;
    }

    public SimpleTwoClickDialog(@NonNull Activity activity, String message, String title, String firstButtonText, String secondButtonText, OnConfirmCancelListener listener) {
        // Wraps the single-callback listener, so the rest of the dialog only deals with
        // DualCallback.
        this(activity, message, title, firstButtonText, secondButtonText, new ClickTypeCallback(listener));
    }

    private String firstButtonText, secondButtonText;
    private String message, title;
    private DualCallback listener;

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setClickListener(this);
        // A null or empty message skips HTML parsing and leaves the content text as the layout
        // defines it.
        if (!TextUtils.isEmpty(message)) {
            binding.contentText.setText(Html.fromHtml(message));
        }
        binding.titleText.setText(title);
        binding.firstButton.setText(firstButtonText);
        binding.secondButton.setText(secondButtonText);
        // The divider and first button are always shown, so both choices are available; this
        // differs from the no-cancel dialog.
        binding.buttonDivider.setVisibility(View.VISIBLE);
        binding.firstButton.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Each callback runs before closeDialog, and the close icon closes without calling the
        // listener at all.
        if (i == R.id.dialog_sure) {
            if (listener != null) {
                listener.onSuccess();
            }
            closeDialog();

        } else if (i == R.id.iv_close) {
            closeDialog();

        } else if (i == R.id.dialog_cancel) {
            if (listener != null) {
                listener.onFailure();
            }
            closeDialog();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_simple;
    }

    public void setOnConfirmCancelListener(DualCallback onConfirmCancelListener) {
        // Replaces the listener given to the constructor; the change takes effect on the next
        // button tap.
        this.listener = onConfirmCancelListener;
    }

    public void setOnConfirmCancelListener(OnConfirmCancelListener onConfirmCancelListener) {
        // Each call wraps the listener in a new ClickTypeCallback and replaces any listener set
        // earlier.
        this.listener = new ClickTypeCallback(onConfirmCancelListener);
    }

    public void setExtraViewVisibility(int visibility) {
        // Needs the bound layout; it takes View visibility constants such as View.VISIBLE or
        // View.GONE.
        binding.extraView.setVisibility(visibility);
    }

    public void setTitleHtml(String title) {
        // Overrides the plain title that initViews sets with parsed HTML.
        binding.titleText.setText(Html.fromHtml(title));
    }

    /**
     * Which button was tapped: the first (cancel) or the second (confirm) one.
     */
    public enum DIALOG_CLICK_TYPE {
        CANCEL, CONFIRM
    }

    /**
     * A single callback told which button was tapped.
     */
    public interface OnConfirmCancelListener {
        void onClick(DIALOG_CLICK_TYPE type);
    }

    /**
     * Adapts DualCallback to OnConfirmCancelListener: onSuccess maps to CONFIRM and onFailure maps
     * to CANCEL. A null wrapped listener turns both into no-ops.
     */
    private static class ClickTypeCallback implements DualCallback {
        private final OnConfirmCancelListener listener;

        ClickTypeCallback(OnConfirmCancelListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess() {
            if (listener != null) {
                listener.onClick(DIALOG_CLICK_TYPE.CONFIRM);
            }
        }

        @Override
        public void onFailure() {
            if (listener != null) {
                listener.onClick(DIALOG_CLICK_TYPE.CANCEL);
            }
        }
    }
}
