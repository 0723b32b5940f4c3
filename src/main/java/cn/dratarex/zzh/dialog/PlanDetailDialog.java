/*
 * Displays a title and a plain-text body handed in by the caller, both set once from the
 * constructor's values.
 */
package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.databinding.DialogDetailSimpleBinding;

/**
 * Title and content dialog. Confirming runs listener before closing, and only dialog_sure is
 * handled.
 */
public class PlanDetailDialog extends BaseDialog {

    /**
     * Both strings are read only in initViews, so changing them afterwards does not change what is
     * on screen.
     */
    private String title;
    private String content;

    private SimpleCallback listener;

    private DialogDetailSimpleBinding binding;

    public PlanDetailDialog(@NonNull Activity context, String title, String content, SimpleCallback listener) {
        super(context);
        this.title = title;
        this.listener = listener;
        this.content = content;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setHandler(this);
        // A null title or content shows as empty text, because TextView.setText treats null as an
        // empty string.
        binding.titleView.setText(title);
        binding.contentView.setText(content);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_sure:
                // listener may be null. The dialog still closes, so confirming always dismisses
                // it.
                if (listener != null) {
                    listener.onDone();
                }
                closeDialog();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_detail_simple;
    }
}
