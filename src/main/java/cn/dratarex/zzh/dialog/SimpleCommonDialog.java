/*
 * General message dialog with a title, an HTML-rendered scrolling message, and sure, cancel and
 * close actions. Only sure notifies the SimpleCallback. The message and title come from the
 * constructors and are applied in initViews, which also shows the extra button when the
 * five-argument constructor asked for it. The other setters write to the binding, so they work
 * only after initViews.
 */
package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.databinding.DialogCommonSimpleBinding;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class SimpleCommonDialog extends BaseDialog {
    private SimpleCallback listener;
    private DialogCommonSimpleBinding binding;
    private String message;
    private String title;
    /**
     * Only the five-argument constructor sets this; otherwise it stays false and the extra views
     * keep their layout visibility.
     */
    private boolean showExtra;

    public SimpleCommonDialog(@NonNull Activity context, String mess, String title, SimpleCallback listener) {
        super(context);
        message = mess;
        this.listener = listener;
        this.title = title;
    }

    public void setButtonText(String text) {
        binding.extraButton.setText(text);
    }

    public void setSubtitle(String title) {
        binding.tvSubtitle.setText(title);
    }

    public void setHtmlMessage(String strConntent) {
        // Unlike initViews, newlines are not converted here, so the caller supplies the HTML
        // breaks.
        binding.tvMessage.setText(Html.fromHtml(strConntent));
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setListener(this);
        // Newlines become <br /> because HTML rendering would otherwise collapse them. message
        // must be non-null here.
        binding.tvMessage.setText(Html.fromHtml(message.replace("\n", "<br />")));
        // Caps the message at 300dp; the scrolling movement method lets longer text scroll inside
        // it.
        binding.tvMessage.setMaxHeight(UIUtil.dip2px(activity, 300.0));
        binding.tvMessage.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A null or empty title falls back to "提示".
        if (TextUtils.isEmpty(title)) {
            title = "提示";
        }
        binding.tvTitle.setText(title);
        if (showExtra) {
            binding.extraView.setVisibility(View.VISIBLE);
            binding.extraButton.setVisibility(View.VISIBLE);
        }
    }

    public TextView getTitleView() {
        return binding.tvTitle;
    }

    public void hideBottomBar() {
        binding.bottomBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_cancel:
                closeDialog();
                break;
            case R.id.dialog_sure:
                // The callback is optional; sure closes either way.
                if (null != listener) {
                    listener.onDone();
                }
                closeDialog();
                break;
            case R.id.iv_close:
                closeDialog();
                break;
        }
    }

    public void setButtonVisibility(int visibility) {
        // Only INVISIBLE disables clicks. Showing the button again later makes it clickable
        // again.
        if (visibility == View.INVISIBLE) {
            //不可见时同时设为不可点击
            binding.actionButton.setClickable(false);
        } else if (visibility == View.VISIBLE) {
            binding.actionButton.setClickable(true);
        }

        // GONE changes only the visibility and leaves the clickable state as it was.
        binding.actionButton.setVisibility(visibility);
    }

    /**
     * Same as the four-argument constructor, but it can also request the extra view and button.
     */
    public SimpleCommonDialog(@NonNull Activity context, String mess, String title, boolean showExtra, SimpleCallback listener) {
        super(context);
        message = mess;
        this.listener = listener;
        this.title = title;
        this.showExtra = showExtra;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_simple;
    }

}
