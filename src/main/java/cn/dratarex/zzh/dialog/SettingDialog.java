/*
 * Confirm-style dialog with content text and two optional rows. Only dialog_sure notifies the
 * SimpleCallback; the close icon and cancel just close. setContent and the hide methods touch the
 * binding created in initViews, so they must be called after it.
 */
package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.databinding.DialogSettingBinding;

public class SettingDialog extends BaseDialog implements View.OnClickListener {
    private SimpleCallback listener;
    private DialogSettingBinding binding;

    public SettingDialog(@NonNull Activity activity, SimpleCallback listener) {
        super(activity);
        this.listener = listener;
    }

    public void setContent(String content) {
        // Needs the binding from initViews, so it can only be called after that has run.
        binding.tvContent.setText(content);
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setListener(this);
    }


    /**
     * 隐藏第一个选项
     */
    public void hideFirstOption() {
        // Hides the first row using View.GONE, so it takes no space.
        binding.firstOption.setVisibility(View.GONE);
    }

    /**
     * 隐藏第二个选项
     */
    public void hideSecondOption() {
        binding.secondOption.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                closeDialog();
                break;
            case R.id.tv_cancel:
                closeDialog();
                break;
            // The callback is optional; the dialog closes after notifying, or without notifying if
            // none is set.
            case R.id.dialog_sure:
                if (null != listener) {
                    listener.onDone();
                }
                closeDialog();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_setting;
    }

}
