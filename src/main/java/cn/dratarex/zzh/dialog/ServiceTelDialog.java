/*
 * Bottom dialog with two actions. Tapping rl_service_tel notifies the SimpleCallback and closes,
 * while tv_cancel only closes. initViews hands this dialog to the layout binding as its listener,
 * and onClick dispatches on the ids of this layout's views.
 */
package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.databinding.ServiceTelDialogBinding;

public class ServiceTelDialog extends BaseDialog {
    private SimpleCallback listener;
    private ServiceTelDialogBinding binding;

    public ServiceTelDialog(@NonNull Activity activity, SimpleCallback listener) {
        // Wrap-content height anchored to the bottom of the screen, the same arguments the share
        // and sex dialogs use.
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0, -1);
        this.listener = listener;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                closeDialog();
                break;
            case R.id.rl_service_tel:
                // The callback is optional; the dialog closes either way.
                if (null != listener) {
                    listener.onDone();
                }
                closeDialog();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.service_tel_dialog;
    }

}
