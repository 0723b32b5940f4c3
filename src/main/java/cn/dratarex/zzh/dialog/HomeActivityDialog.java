/*
 * Shows a fixed message in a simple dialog. initViews binds the layout given by getLayoutId and
 * fills in the message. Both the confirm button and the close icon only dismiss the dialog.
 */
package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.databinding.DialogHomeActivityBinding;

public class HomeActivityDialog extends BaseDialog implements View.OnClickListener {

    private String message;

    private DialogHomeActivityBinding binding;

    public HomeActivityDialog(@NonNull Activity context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public void initViews() {
        // contentView is supplied by BaseDialog, and binding has to exist before setHandler and
        // the text can be set on it.
        binding = DataBindingUtil.bind(contentView);
        binding.setHandler(this);
        binding.dialogContent.setText(message);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both ids share one branch, so confirming and closing have exactly the same effect.
            case R.id.dialog_sure:
            case R.id.iv_close:
                closeDialog();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_activity;
    }
}
